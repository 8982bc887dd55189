/*
 * Saves an m50 timing value through the store when the app goes to the background. On return to
 * the foreground it restores that value, unless too long has passed since the save. A lock-guarded
 * set holds f50 listeners.
 */
package app.core;

import java.util.HashSet;

public final class AdRefreshManager implements ii {
    public final m50 timingState;
    public final s2.h1_2 store;
    public final f3_2 bufferPool;
    public final Object lock = new Object();
    public final HashSet listeners = new HashSet();
    public final HashSet pendingListeners = new HashSet();
    public boolean wasForeground = false;

    @Override
    public final void y(boolean foreground) {
        o2.r_2.A.j.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        if (foreground) {
            // If the configured hn.J0 limit were 30000 and the store's saved background time were
            // 45000 ms old, d resets to -1. Within the limit, the saved d comes back.
            if (currentTimeMillis - this.store.j() > ((Long) p2.r_2.d.c.a(hn.J0)).longValue()) {
                this.timingState.d = -1;
            } else {
                this.timingState.d = this.store.d();
            }
            this.wasForeground = true;
            return;
        }
        // Going to the background records the current time and d. The next foreground call can
        // then measure the gap and restore d.
        this.store.s(currentTimeMillis);
        this.store.g(this.timingState.d);
    }

    public AdRefreshManager(String str, s2.k1_2 store) {
        this.timingState = new m50(str, store);
        this.store = store;
        this.bufferPool = new f3_2(1);
    }

    /**
     * Additions go through the shared lock so concurrent callers cannot corrupt the HashSet.
     */
    public final void addListener(f50 listener) {
        synchronized (this.lock) {
            this.listeners.add(listener);
        }
    }
}
