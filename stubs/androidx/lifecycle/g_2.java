// Replacement for lifecycle's Lifecycle (shrunk name androidx.lifecycle.g_2), with its events enum b_2.
package androidx.lifecycle;

public abstract class g_2 {

    /** Adds an observer; it is called on every later event. */
    public abstract void a(j_2 observer);

    public enum b_2 {
        ON_CREATE, ON_START, ON_RESUME, ON_PAUSE, ON_STOP, ON_DESTROY, ON_ANY
    }
}
