// Stand-in for the ads SDK's video controller (shrunk name i2.q_2): no video is ever attached.
package i2;

public class q_2 {
    public final Object a = new Object();
    /** The attached video; null means the ad has none. */
    public Object b;
    public a_2 c;

    public void b(Object video) {
        synchronized (a) {
            b = video;
        }
    }

    public void a(a_2 callbacks) {
        synchronized (a) {
            c = callbacks;
        }
    }

    public abstract static class a_2 {
        /** The video ended. */
        public void a() {
        }
    }
}
