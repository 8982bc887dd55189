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
        new Handler(Looper.getMainLooper()).post(() -> {
            if (p2.s2_2.failLoads) {
                loadCallback.k(new i2.j_2(3, "No fill.", "ads.stand-in"));
            } else {
                loadCallback.m(new a_2());
            }
        });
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
