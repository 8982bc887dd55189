// Stand-in for the ads SDK's native-ad loader builder factory (shrunk name p2.j_2).
package p2;

import android.content.Context;

public class j_2 {
    public j_2(n_2 clientFactory, Context context, String adUnitId, app.core.vw adapterCreator) {
    }

    public g0 d(Context context, boolean remote) {
        return new g0();
    }
}
