// Stand-in for androidx.recyclerview.widget.LinearLayoutManager: carries nothing, since the
// RecyclerView stand-in always stacks its rows vertically.
package androidx.recyclerview.widget;

import android.content.Context;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int VERTICAL = 1;

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
    }
}
