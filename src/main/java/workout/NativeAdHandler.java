/*
 * Places a loaded native ad in the exercise screen. When the callback a fires, it inflates the
 * unified ad layout and sets the headline view to the text from the ad's e(). It then binds the ad
 * to that view and swaps the view into the screen's ad frame.
 */
package workout;

import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAdView;
import com.obvibex.workout.workout.grow.taller.exercise.Increase_Activity;
import com.obvibex.workout.workout.grow.taller.exercise.R;

import app.core.rz;

/**
 * The exercise screen's native-ad-loaded listener: shows the loaded ad's headline in the screen's
 * ad frame.
 */
public final class NativeAdHandler extends x2.b_2.c_2 {
    public final Increase_Activity activity;

    public NativeAdHandler(Increase_Activity activity) {
        this.activity = activity;
    }

    @Override
    public void a(rz nativeAd) {
        NativeAdView adView = (NativeAdView)
                activity.getLayoutInflater().inflate(R.layout.ad_unified, null);
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.e());
        adView.setNativeAd(nativeAd);
        FrameLayout frameLayout = activity.findViewById(R.id.fl_adplaceholder);
        // Clearing first keeps the frame at a single ad view when another ad arrives later.
        frameLayout.removeAllViews();
        frameLayout.addView(adView);
    }
}
