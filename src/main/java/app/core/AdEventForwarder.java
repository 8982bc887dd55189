/*
 * Forwards each r event unchanged to l3 on the f41 held in the adListener's c field.
 */
package app.core;

public final class AdEventForwarder extends jy {
    public final c31 adListener;

    public AdEventForwarder(c31 adListener) {
        this.adListener = adListener;
    }

    @Override
    public final void r(p2.n2_2 event) {
        ((f41) this.adListener.c).l3(event);
    }
}
