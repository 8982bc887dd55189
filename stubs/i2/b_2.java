// Stand-in for the ads SDK's ad error (shrunk name i2.b_2): code, message and domain.
package i2;

public class b_2 {
    public final int b;
    public final String c;
    public final String d;

    public b_2(int code, String message, String domain) {
        b = code;
        c = message;
        d = domain;
    }
}
