// Stand-in for androidx.appcompat.widget.ListPopupWindow (c.b.h.g0): the platform
// ListPopupWindow, given its anchor q, item listener r and A's input method mode at show().
package c.b.h;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.PopupWindow;

public class g0 extends ListPopupWindow {
    /** Anchor view. */
    public View q;
    /** Popup window settings (input method mode). */
    public final PopupWindow A = new PopupWindow();
    public AdapterView.OnItemClickListener r;
    /** The list, once shown. */
    public ListView d;

    public g0(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /** setModal. */
    public void r(boolean modal) {
        setModal(modal);
    }

    /** setAdapter. */
    public void o(ListAdapter adapter) {
        setAdapter(adapter);
    }

    /** isShowing. */
    public boolean b() {
        return isShowing();
    }

    /** getBackground. */
    public Drawable e() {
        return getBackground();
    }

    @Override
    public void show() {
        setAnchorView(q);
        setOnItemClickListener(r);
        setInputMethodMode(A.getInputMethodMode());
        super.show();
        d = getListView();
    }
}
