// Replacement for lifecycle's observer marker interface (shrunk name androidx.lifecycle.j_2).
package androidx.lifecycle;

/** A class whose {@link s_2}-marked methods are called, through its generated adapter, on lifecycle events. */
public interface j_2 {
}
