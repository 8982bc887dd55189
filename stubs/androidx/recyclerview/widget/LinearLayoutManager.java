// Replacement for recyclerview's LinearLayoutManager: holds the orientation the list stacks its rows in.
package androidx.recyclerview.widget;

import android.content.Context;
import android.widget.LinearLayout;

public class LinearLayoutManager {
    final int orientation;

    /** A vertical list. */
    public LinearLayoutManager(Context context) {
        this(LinearLayout.VERTICAL);
    }

    /** 1 is vertical, 0 horizontal. */
    public LinearLayoutManager(int orientation) {
        this.orientation = orientation;
    }
}
