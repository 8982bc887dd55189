// Replacement for appcompat's window action bar (shrunk name c.b.c.u), wrapping android.app.ActionBar.
package c.b.c;

import android.app.ActionBar;
import android.graphics.drawable.Drawable;

public class u extends a {
    /** The bar's look: background and title. */
    public final Bar d_4;
    public final Bar e;
    private final ActionBar bar;

    u(ActionBar bar) {
        this.bar = bar;
        d_4 = e = new Bar();
    }

    @Override
    public void c() {
        bar.hide();
    }

    public final class Bar {
        public void setPrimaryBackground(Drawable background) {
            bar.setBackgroundDrawable(background);
        }

        public void setTitle(CharSequence title) {
            bar.setTitle(title);
        }
    }
}
