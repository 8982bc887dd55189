// Stand-in for the ads SDK's client holder (shrunk name p2.p_2): one shared client factory.
package p2;

public class p_2 {
    public static final p_2 f = new p_2();

    public final n_2 b = new n_2();
}
