// Stand-in for the ads SDK's entry point (shrunk name p2.s2_2): initialisation only answers its listener.
package p2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class s2_2 {
    /** Set only by a test: every app-open, interstitial and native load then fails with "No fill.". */
    public static boolean failLoads = false;

    private static final s2_2 INSTANCE = new s2_2();

    public static s2_2 c() {
        return INSTANCE;
    }

    public void d(Context context, n2.b_2 listener) {
        if (listener != null) {
            // No adapters to start, so the status is an empty map.
            new Handler(Looper.getMainLooper()).post(() -> listener.a(Collections.emptyMap()));
        }
    }
}
