// Stand-in for the ads SDK's native ad (shrunk name x2.b_2).
package x2;

public abstract class b_2 {
    /** Destroy. */
    public abstract void a();

    public abstract static class c_2 {
        /** A native ad loaded. */
        public abstract void a(app.core.rz nativeAd);
    }
}
