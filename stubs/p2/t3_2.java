// Stand-in for the ads SDK's ad listener wrapper (shrunk name p2.t3_2).
package p2;

public class t3_2 {
    public final i2.d_2 a;

    public t3_2(i2.d_2 listener) {
        a = listener;
    }
}
