// Stand-in for the ads SDK's interstitial ad (shrunk name t2.a_2): no ads are served; a load gives a placeholder.
package t2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.c_2;

public class a_2 {
    /** The callback set by c(); showing reports to it. */
    public c_2 callback;

    public static void b(Context context, String adUnitId, i2.f_2 request, b_2 loadCallback) {
        p2.s2_2.answer(() -> loadCallback.m(new a_2()), loadCallback::k);
    }

    public void c(c_2 callback) {
        this.callback = callback;
    }

    /** Nothing is drawn: the ad reports shown, then dismissed. */
    public void e(Activity activity) {
        c_2 target = callback;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                target.n();
                target.j();
            });
        }
    }
}
