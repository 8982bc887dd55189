// Replacement for appcompat's action bar (shrunk name c.b.c.a).
package c.b.c;

public abstract class a {
    /** Hides the bar. */
    public abstract void c();
}
