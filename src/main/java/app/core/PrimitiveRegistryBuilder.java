/*
 * Collects primitive constructors keyed by a p22 built from two of their fields, and wrappers
 * keyed by input class. It can start empty or from a copy of an existing q22's maps. Registering
 * the same key again does nothing if the objects are equal both ways, and throws
 * GeneralSecurityException otherwise.
 */
package app.core;

import java.security.GeneralSecurityException;
import java.util.HashMap;

public final class PrimitiveRegistryBuilder {
    public final HashMap constructors;
    public final HashMap wrappers;

    public PrimitiveRegistryBuilder(q22 registry) {
        // The HashMap copy constructor makes new maps, so later registrations leave the q22's own
        // maps untouched.
        this.constructors = new HashMap(registry.a);
        this.wrappers = new HashMap(registry.b);
    }

    public final void registerPrimitiveConstructor(l22 constructor) throws GeneralSecurityException {
        if (constructor != null) {
            p22 key = new p22(constructor.a, constructor.b);
            if (this.constructors.containsKey(key)) {
                n22 existing = (n22) this.constructors.get(key);
                // Checks equality in both directions so a one-sided equals cannot let a different
                // constructor pass as the existing one. On a match the first registration stays.
                if (!existing.equals(constructor) || !constructor.equals(existing)) {
                    throw new GeneralSecurityException("Attempt to register non-equal PrimitiveConstructor object for already existing object of type: ".concat(key.toString()));
                }
                return;
            }
            this.constructors.put(key, constructor);
            return;
        }
        // A null constructor is rejected with NullPointerException before any lookup.
        throw new NullPointerException("primitive constructor must be non-null");
    }

    public final void registerPrimitiveWrapper(cy1 wrapper) throws GeneralSecurityException {
        Class inputClass = wrapper.c();
        // Same duplicate rule as for constructors. An equal wrapper is ignored and a different one
        // under the same input class throws.
        if (this.wrappers.containsKey(inputClass)) {
            cy1 existing = (cy1) this.wrappers.get(inputClass);
            if (!existing.equals(wrapper) || !wrapper.equals(existing)) {
                throw new GeneralSecurityException("Attempt to register non-equal PrimitiveWrapper object or input class object for already existing object of type".concat(inputClass.toString()));
            }
            return;
        }
        this.wrappers.put(inputClass, wrapper);
    }

    public PrimitiveRegistryBuilder() {
        this.constructors = new HashMap();
        this.wrappers = new HashMap();
    }
}
