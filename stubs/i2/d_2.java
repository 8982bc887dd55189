// Stand-in for the ads SDK's ad listener (shrunk name i2.d_2).
package i2;

public abstract class d_2 {
    /** A load failed. */
    public void b(j_2 loadError) {
    }
}
