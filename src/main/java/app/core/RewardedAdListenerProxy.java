package app.core;

import android.os.IBinder;
import android.os.Parcel;

/**
 * Binder proxy for the rewarded video listener interface. Each callback gets a parcel from a0,
 * writes any arguments and sends it through V1. Each method uses its own transaction code, 1 to 8.
 */
public final class RewardedAdListenerProxy extends ph implements r20 {
    public RewardedAdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.reward.client.IRewardedVideoAdListener", 0);
    }

    @Override
    public final void e() {
        V1(a0(), 4);
    }

    @Override
    public final void f() {
        V1(a0(), 6);
    }

    @Override
    public final void g() {
        V1(a0(), 1);
    }

    @Override
    public final void i() {
        V1(a0(), 2);
    }

    @Override
    public final void k() {
        V1(a0(), 8);
    }

    @Override
    public final void k4(l20 item) {
        Parcel parcel = a0();
        // Writes the l20 item through rh.e before sending code 5. u likewise writes its int before
        // code 7.
        rh.e(parcel, item);
        V1(parcel, 5);
    }

    @Override
    public final void m() {
        V1(a0(), 3);
    }

    @Override
    public final void u(int i) {
        Parcel parcel = a0();
        parcel.writeInt(i);
        V1(parcel, 7);
    }
}
