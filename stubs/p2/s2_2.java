// Stand-in for the ads SDK's entry point (shrunk name p2.s2_2): initialisation only answers its listener.
package p2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;
import java.util.function.Consumer;

public class s2_2 {
    /** Set only by a test: every app-open, interstitial and native load then fails with "No fill.". */
    public static boolean failLoads = false;

    private static final s2_2 INSTANCE = new s2_2();

    public static s2_2 c() {
        return INSTANCE;
    }

    /** Answers a load later on the main thread: loaded, or the load error while failLoads is set. */
    public static void answer(Runnable loaded, Consumer<i2.j_2> failed) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (failLoads) {
                failed.accept(new i2.j_2(3, "No fill.", "ads.stand-in"));
            } else {
                loaded.run();
            }
        });
    }

    public void d(Context context, n2.b_2 listener) {
        if (listener != null) {
            // No adapters to start, so the status is an empty map.
            new Handler(Looper.getMainLooper()).post(() -> listener.a(Collections.emptyMap()));
        }
    }
}
