// Stand-in for the ads SDK's ad request (shrunk name i2.f_2): carries nothing the stand-in reads.
package i2;

public class f_2 {
    public f_2(a_2 builder) {
    }

    public static class a_2 {
    }
}
