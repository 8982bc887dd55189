/*
 * Routes process lifecycle events to MyApplication: only ON_START is handled, calling
 * onMoveToForeground, and an optional MethodCallsLogger can suppress repeat calls.
 */
package com.obvibex.workout.workout.grow.taller.exercise;

import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MethodCallsLogger;

public class MyApplication_LifecycleAdapter implements GeneratedAdapter {

    public final MyApplication app;

    public MyApplication_LifecycleAdapter(MyApplication app) {
        this.app = app;
    }

    @Override
    public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
        boolean hasLogger = logger != null;
        // MyApplication has no ON_ANY handler, so the onAny pass does nothing.
        if (onAny) {
            return;
        }
        if (event == Lifecycle.Event.ON_START) {
            if (hasLogger) {
                // Record the call and skip it if it was already made, so the method runs once per
                // logger.
                if (!logger.approveCall("onMoveToForeground", 1)) {
                    return;
                }
            }
            app.onMoveToForeground();
        }
    }
}
