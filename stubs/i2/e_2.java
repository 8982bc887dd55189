// Stand-in for the ads SDK's native-ad loader (shrunk name i2.e_2): a load answers with a placeholder ad.
package i2;

import android.content.Context;

import p2.b3_2;
import p2.c3_2;

public class e_2 {
    public final b3_2 b;

    public e_2(Context context, b3_2 loader) {
        b = loader;
    }

    /** Answers later on the main thread: the loaded listener gets a placeholder, or the failure listener an error. */
    public void a(f_2 request) {
        c3_2 listeners = b.a;
        p2.s2_2.answer(() -> {
            if (listeners.a != null) {
                listeners.a.a.a(new app.core.rz());
            }
        }, error -> {
            if (listeners.b != null) {
                listeners.b.a.b(error);
            }
        });
    }

    public static class a_2 {
        public final p2.g0 b = new p2.g0();
        private final Context context;

        public a_2(Context context, String adUnitId) {
            this.context = context;
        }

        public e_2 a() {
            return new e_2(context, new b3_2(b));
        }
    }
}
