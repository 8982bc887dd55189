// Replacement for appcompat's activity (shrunk name c.b.c.h), on android.app.Activity.
package c.b.c;

import android.app.ActionBar;
import android.app.Activity;

public class h extends Activity {
    /** The back dispatcher: its a() runs the default back handling, whatever onBackPressed the screen has. */
    public final BackDispatcher f = new BackDispatcher();

    /**
     * The window's action bar, or null when the window has none (FEATURE_NO_TITLE). Reading it
     * sets up the window's decor, so call it after setContentView.
     */
    public a o() {
        ActionBar bar = getActionBar();
        return bar == null ? null : new u(bar);
    }

    public final class BackDispatcher {
        public void a() {
            h.super.onBackPressed();
        }
    }
}
