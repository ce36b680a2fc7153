// Stand-in for ExpandableLayout: expanded while VISIBLE, collapsed while GONE, toggled at once.
package net.cachapa.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ExpandableLayout extends FrameLayout {
    public interface OnExpansionUpdateListener {
        void onExpansionUpdate(float expansionFraction, int state);
    }

    public interface State {
        int COLLAPSED = 0;
        int EXPANDED = 3;
    }

    private OnExpansionUpdateListener listener;

    public ExpandableLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setOnExpansionUpdateListener(OnExpansionUpdateListener listener) {
        this.listener = listener;
    }

    public boolean isExpanded() {
        return getVisibility() == VISIBLE;
    }

    public void toggle() {
        boolean expand = !isExpanded();
        setVisibility(expand ? VISIBLE : GONE);
        // One update per toggle, while the library also reports EXPANDING and COLLAPSING fractions
        // while it animates.
        if (listener != null) listener.onExpansionUpdate(expand ? 1f : 0f, expand ? State.EXPANDED : State.COLLAPSED);
    }
}
