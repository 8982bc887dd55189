// Stand-in for the ads SDK's interstitial load callback (shrunk name t2.b_2).
package t2;

public abstract class b_2 {
    /** Loaded; the argument is the t2.a_2 ad. */
    public void m(Object ad) {
    }

    public void k(i2.j_2 loadError) {
    }
}
