// Replacement for lifecycle's method-calls logger (shrunk name androidx.lifecycle.p_2).
package androidx.lifecycle;

import java.util.HashMap;
import java.util.Map;

/** Made once per observer and dispatch; the adapter records here which methods it already called. */
public class p_2 {
    public final Map<String, Integer> a = new HashMap<>();
}
