// Stand-in for the ads SDK's native-ad loaded listener wrapper (shrunk name app.core.sz).
package app.core;

public class sz {
    public final x2.b_2.c_2 a;

    public sz(x2.b_2.c_2 listener) {
        a = listener;
    }
}
