// Stand-in for the ads SDK's load error (shrunk name i2.j_2): an ad error a failed load reports.
package i2;

public class j_2 extends b_2 {
    public j_2(int code, String message, String domain) {
        super(code, message, domain);
    }
}
