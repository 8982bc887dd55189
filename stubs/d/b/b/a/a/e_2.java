// Stand-in for the older ads SDK's ad request (shrunk name d.b.b.a.a.e_2): carries nothing.
package d.b.b.a.a;

public class e_2 {
    public static class a {
        public e_2 a() {
            return new e_2();
        }
    }
}
