/*
 * Adapts j30 callbacks into calls on an optional ox0 listener. h passes the stored request id to
 * m, and r passes the error taken from details through d() to k. z is ignored. If the listener is
 * null, every callback does nothing.
 */
package app.core;

public final class AdCallbackAdapter extends j30 {
    public final a3.b_2 requestId;
    public final ox0 listener;

    public AdCallbackAdapter(ox0 listener, a3.b_2 requestId) {
        this.listener = listener;
        this.requestId = requestId;
    }

    @Override
    public final void z(int i) {
    }

    @Override
    public final void h() {
        ox0 listener = this.listener;
        if (listener != null) {
            listener.m(this.requestId);
        }
    }

    @Override
    public final void r(p2.n2_2 details) {
        ox0 listener = this.listener;
        if (listener != null) {
            i2.j_2 error = details.d();
            listener.k(error);
        }
    }
}
