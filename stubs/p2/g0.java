// Stand-in for the ads SDK's native-ad loader builder (shrunk name p2.g0): collects the listeners.
package p2;

import android.os.RemoteException;

public class g0 extends c3_2 {
    public void X3(app.core.sz listener) throws RemoteException {
        a = listener;
    }

    /** The placeholder ad has no video, so the options change nothing. */
    public void v0(app.core.yp options) throws RemoteException {
    }

    public void q2(t3_2 listener) throws RemoteException {
        b = listener;
    }

    public b3_2 b() throws RemoteException {
        return new b3_2(this);
    }
}
