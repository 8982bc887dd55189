// Stand-in for the ads SDK's full-screen content callback (shrunk name androidx.activity.result.c_2).
package androidx.activity.result;

public abstract class c_2 {
    /** The ad was dismissed. */
    public void j() {
    }

    /** The ad failed to show. */
    public void l(i2.b_2 adError) {
    }

    /** The ad was shown. */
    public void n() {
    }
}
