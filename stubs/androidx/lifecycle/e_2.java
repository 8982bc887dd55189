// Replacement for lifecycle's generated-adapter interface (shrunk name androidx.lifecycle.e_2).
package androidx.lifecycle;

/** Implemented by each generated {@code <Observer>_LifecycleAdapter}; calls the observer's methods for an event. */
public interface e_2 {
    void a(g_2.b_2 event, boolean onAny, p_2 logger);
}
