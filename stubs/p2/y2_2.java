// Stand-in for the ads SDK's native media content (shrunk name p2.y2_2): it has no video.
package p2;

import android.os.RemoteException;

public class y2_2 {
    public final Source a = new Source();
    public final i2.q_2 b = new i2.q_2();

    public static class Source {
        /** The video's controller link; null, there is no video. */
        public Object f() throws RemoteException {
            return null;
        }
    }
}
