package app.core;

import java.util.HashSet;

public final class AdRefreshManager implements ii {
    public final m50 timingState;
    public final s2.h1_2 clock;
    public final f3_2 bufferPool;
    public final Object lock = new Object();
    public final HashSet listeners = new HashSet();
    public final HashSet pendingListeners = new HashSet();
    public boolean wasForeground = false;

    @Override
    public final void y(boolean foreground) {
        o2.r_2.A.j.getClass();
        long currentTimeMillis = System.currentTimeMillis();
        m50 state;
        if (foreground) {
            if (currentTimeMillis - this.clock.j() > ((Long) p2.r_2.d.c.a(hn.J0)).longValue()) {
                state = this.timingState;
                state.d = -1;
            } else {
                state = this.timingState;
                state.d = this.clock.d();
            }
            this.wasForeground = true;
            return;
        }
        this.clock.s(currentTimeMillis);
        this.clock.g(this.timingState.d);
    }

    public AdRefreshManager(String str, s2.k1_2 store) {
        this.timingState = new m50(str, store);
        this.clock = store;
        this.bufferPool = new f3_2(1);
    }

    public final void addListener(f50 listener) {
        synchronized (this.lock) {
            this.listeners.add(listener);
        }
    }
}
