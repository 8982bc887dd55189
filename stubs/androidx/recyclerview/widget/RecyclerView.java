// Replacement for recyclerview's RecyclerView, on android.widget.ScrollView holding a LinearLayout of rows.
package androidx.recyclerview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows one row per adapter item, all of them, in a scrolling column. Rows are made and bound at
 * the first measure after setAdapter, so what is set on the adapter after setAdapter reaches them.
 */
public class RecyclerView extends ScrollView {
    private final LinearLayout rows;
    private final List<z> holders = new ArrayList<>();
    private d_2 adapter;

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rows = new LinearLayout(context);
        rows.setOrientation(LinearLayout.VERTICAL);
        addView(rows, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** A size hint; every row is laid out anyway. */
    public void setHasFixedSize(boolean hasFixedSize) {
    }

    public void setLayoutManager(LinearLayoutManager layout) {
        rows.setOrientation(layout.orientation);
    }

    /** Drops the rows of the previous adapter; the new ones are made at the next measure. */
    public void setAdapter(d_2 adapter) {
        for (z holder : holders) {
            holder.r = null;
        }
        holders.clear();
        rows.removeAllViews();
        this.adapter = adapter;
        requestLayout();
    }

    /** The holder's position in this list, or -1 when it is not one of its rows. */
    public int E(z holder) {
        return holder.r == this ? rows.indexOfChild(holder.itemView) : -1;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (adapter != null && holders.isEmpty()) {
            int count = adapter.a();
            for (int position = 0; position < count; position++) {
                z holder = adapter.d(this);
                holder.r = this;
                holders.add(holder);
                rows.addView(holder.itemView);
                adapter.c(holder, position);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Makes the rows and binds each to its item. */
    public abstract static class d_2 {
        /** A new row, not yet bound. */
        public abstract z d(RecyclerView parent);

        /** Shows the item at position in the row. */
        public abstract void c(z holder, int position);

        /** The number of items. */
        public abstract int a();
    }

    /** One row: its view and the list it belongs to. */
    public abstract static class z {
        private final View itemView;

        /** The list this row is in, null while it is in none. */
        public RecyclerView r;

        public z(View itemView) {
            this.itemView = itemView;
        }
    }
}
