package com.obvibex.workout.workout.grow.taller.exercise;

import androidx.lifecycle.p_2;

import java.util.Map;

public class MyApplication_LifecycleAdapter implements androidx.lifecycle.e_2 {

    public final MyApplication app;

    public MyApplication_LifecycleAdapter(MyApplication app) {
        this.app = app;
    }

    @Override
    public void a(androidx.lifecycle.g_2.b_2 event, boolean onAny, p_2 logger) {
        boolean hasLogger = logger != null;
        // Only specific events are handled here. The catch-all pass is ignored.
        if (onAny) {
            return;
        }
        if (event == androidx.lifecycle.g_2.b_2.ON_START) {
            if (hasLogger) {
                // Record the call and skip it if it was already made
                Integer calls = (Integer) ((Map) logger.a).get("onMoveToForeground");
                int mask = calls != null ? calls : 0;
                // For example, a mask of 0 stores 1 and the method runs, while a mask of 1 skips
                // it. So the method runs once per logger.
                boolean alreadyCalled = (mask & 1) != 0;
                ((Map) logger.a).put("onMoveToForeground", mask | 1);
                if (alreadyCalled) {
                    return;
                }
            }
            // Without a logger there is no dedupe, and every ON_START calls this.
            app.onMoveToForeground();
        }
    }
}
