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
            this.adapter.mObservable.view = null;
        }
        this.adapter = adapter;
        if (adapter != null) {
            adapter.mObservable.view = this;
        }
        rebind();
    }

    /** Asks for the row's rectangle to be brought on screen. */
    public void smoothScrollToPosition(int position) {
        View row = getChildAt(position);
        if (row != null) {
            row.requestRectangleOnScreen(new Rect(0, 0, row.getWidth(), row.getHeight()), false);
        }
    }

    void rebind() {
        removeAllViews();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            // Makes a new holder for every row on each change and always passes view type 0; the
            // library recycles holders and asks getItemViewType.
            ViewHolder holder = adapter.onCreateViewHolder(this, 0);
            adapter.onBindViewHolder(holder, i);
            addView(holder.itemView);
        }
    }

    public abstract static class Adapter {
        final AdapterDataObservable mObservable = new AdapterDataObservable();

        public abstract ViewHolder onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(ViewHolder holder, int position);

        public abstract int getItemCount();

        public final void notifyItemRangeInserted(int positionStart, int itemCount) {
            mObservable.notifyItemRangeInserted(positionStart, itemCount);
        }

        public final void notifyItemRangeRemoved(int positionStart, int itemCount) {
            mObservable.notifyItemRangeRemoved(positionStart, itemCount);
        }
    }

    /** An adapter's change notifications; each re-binds the rows of the attached view. */
    public static class AdapterDataObservable {
        RecyclerView view;

        void notifyItemRangeInserted(int positionStart, int itemCount) {
            if (view != null) {
                view.rebind();
            }
        }

        void notifyItemRangeRemoved(int positionStart, int itemCount) {
            notifyItemRangeInserted(positionStart, itemCount);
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
