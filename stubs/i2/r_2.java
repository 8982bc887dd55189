// Stand-in for the ads SDK's video options (shrunk name i2.r_2): no video is served, so they change nothing.
package i2;

public class r_2 {
    public r_2(a_2 builder) {
    }

    public static class a_2 {
        /** Start muted. */
        public boolean a;
    }
}
