// Stand-in for androidx.recyclerview.widget.RecyclerView: a vertical LinearLayout holding one
// bound row per adapter item, rebuilt whenever the adapter reports a change.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class RecyclerView extends LinearLayout {
    private Adapter adapter;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Rows are always stacked vertically, so the layout manager is not used. */
    public void setLayoutManager(LayoutManager layout) {
    }

    /** Attaches the adapter and binds all its rows. */
    public void setAdapter(Adapter adapter) {
        if (this.adapter != null) {
            this.adapter.a_4.view = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.a_4.view = this;
        }
        rebind();
    }

    /** smoothScrollToPosition: asks for the row's rectangle to be brought on screen. */
    public void l0(int position) {
        View row = getChildAt(position);
        if (row != null) {
            row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), false);
        }
    }

    void rebind() {
        removeAllViews();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter {
        public final AdapterDataObservable a_4 = new AdapterDataObservable();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();
    }

    /** An adapter's change notifications; each re-binds the rows of the attached view. */
    public static class AdapterDataObservable {
        RecyclerView view;

        /** Items inserted. */
        public void d(int positionStart, int itemCount) {
            if (view != null) {
                view.rebind();
            }
        }

        /** Items removed. */
        public void e(int positionStart, int itemCount) {
            d(positionStart, itemCount);
        }
    }

    public abstract static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    public abstract static class LayoutManager {
    }
}
