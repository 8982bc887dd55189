// Stand-in for the ads SDK's app-open ad (shrunk name k2.a_2): no ads are served; a load gives a placeholder.
package k2;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.result.c_2;

public class a_2 {
    /** The callback set by c(); showing reports to it. */
    public c_2 callback;

    public static void b(Context context, String adUnitId, i2.f_2 request, a_3 loadCallback) {
        p2.s2_2.answer(() -> loadCallback.m(new a_2()), loadCallback::k);
    }

    public void c(c_2 callback) {
        this.callback = callback;
    }

    /** Nothing is drawn: the ad reports shown, then dismissed. */
    public void d(Activity activity) {
        c_2 target = callback;
        if (target != null) {
            new Handler(Looper.getMainLooper()).post(() -> {
                target.n();
                target.j();
            });
        }
    }

    public abstract static class a_3 {
        /** Loaded; the argument is the k2.a_2 ad. */
        public void m(Object ad) {
        }

        public void k(i2.j_2 loadError) {
        }
    }
}
