// Stand-in for the ads SDK's native-ad loader (shrunk name p2.b3_2): answers the listeners it was built with.
package p2;

public class b3_2 {
    public final c3_2 a;

    public b3_2(c3_2 settings) {
        a = settings;
    }
}
