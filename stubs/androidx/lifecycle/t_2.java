// Replacement for lifecycle's process lifecycle owner (shrunk name androidx.lifecycle.t_2), on Application's activity callbacks.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** The whole app's lifecycle: ON_START when its first activity starts, ON_STOP when its last one stops. */
public final class t_2 {
    public static final t_2 p = new t_2();

    public final Registry m = new Registry();

    private t_2() {
    }

    public static final class Registry extends g_2 implements Application.ActivityLifecycleCallbacks {
        private final List<e_2> adapters = new ArrayList<>();
        private Application app;
        private int started;

        /** Finds the observer's generated adapter; an observer that is a Context ties this registry to its Application. */
        @Override
        public void a(j_2 observer) {
            if (observer instanceof Context) {
                Application observed = (Application) ((Context) observer).getApplicationContext();
                if (observed != app) {
                    // Another Application is another process: start counting afresh.
                    app = observed;
                    adapters.clear();
                    started = 0;
                    app.registerActivityLifecycleCallbacks(this);
                }
            }
            e_2 adapter = adapterFor(observer);
            adapters.add(adapter);
            if (started > 0) {
                dispatch(adapter, g_2.b_2.ON_START);
            }
        }

        private static e_2 adapterFor(j_2 observer) {
            Class<?> type = observer.getClass();
            try {
                Class<?> adapter = Class.forName(type.getName() + "_LifecycleAdapter", true, type.getClassLoader());
                return (e_2) adapter.getConstructor(type).newInstance(observer);
            } catch (ReflectiveOperationException e) {
                throw new IllegalArgumentException("No generated lifecycle adapter for " + type.getName(), e);
            }
        }

        private static void dispatch(e_2 adapter, g_2.b_2 event) {
            p_2 logger = new p_2();
            adapter.a(event, false, logger);
            adapter.a(event, true, logger);
        }

        private void dispatchAll(g_2.b_2 event) {
            for (e_2 adapter : new ArrayList<>(adapters)) {
                dispatch(adapter, event);
            }
        }

        @Override
        public void onActivityStarted(Activity activity) {
            if (started++ == 0) {
                dispatchAll(g_2.b_2.ON_START);
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (--started == 0) {
                dispatchAll(g_2.b_2.ON_STOP);
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
