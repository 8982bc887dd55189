/*
 * On each preference change, scans the registry's entries while holding the registry's lock. For
 * each entry whose map lists the changed key under this listener's key, it calls the owner's
 * notifier with -1 and the current time from the notifier's clock.
 */
package app.core;

import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

public final class PreferenceChangeListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    public final String key;
    public final p40 registry;

    @Override
    public final void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String changedKey) {
        p40 registry = this.registry;
        synchronized (registry) {
            ArrayList listeners = (ArrayList) registry.b;
            int size = listeners.size();
            for (int i = 0; i < size; i++) {
                n40 entry = (n40) listeners.get(i);
                String name = this.key;
                p40 owner = entry.a;
                Map keysByName = entry.b;
                owner.getClass();
                // With key "a" and an entry mapping "a" to {x, y}, a change to y notifies and a
                // change to z does not. Entries without "a" are skipped.
                if (keysByName.containsKey(name) && ((Set) keysByName.get(name)).contains(changedKey)) {
                    h1.f_2 notifier = owner.d;
                    long now = ((n3.a_2) notifier.i).a();
                    ((d40) notifier.j).a(-1, now);
                }
            }
        }
    }

    public PreferenceChangeListener(p40 registry, String key) {
        this.registry = registry;
        this.key = key;
    }
}
