// Stand-in for the ads SDK's video options parcel (shrunk name p2.r3_2).
package p2;

public class r3_2 {
    public r3_2(i2.r_2 options) {
    }
}
