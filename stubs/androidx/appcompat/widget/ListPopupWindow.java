// Stand-in for androidx.appcompat.widget.ListPopupWindow: the platform ListPopupWindow, given its
// anchor, item listener and mPopup's input method mode at show().
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

public class ListPopupWindow extends android.widget.ListPopupWindow {
    public View mDropDownAnchorView;
    /** Popup window settings (input method mode). */
    public final PopupWindow mPopup = new PopupWindow();
    public AdapterView.OnItemClickListener mItemClickListener;
    /** The list, once shown. */
    public ListView mDropDownList;

    public ListPopupWindow(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void show() {
        setAnchorView(mDropDownAnchorView);
        setOnItemClickListener(mItemClickListener);
        // Only mPopup's input mode is copied; the library shows mPopup itself, not a separate
        // platform window.
        setInputMethodMode(mPopup.getInputMethodMode());
        super.show();
        mDropDownList = getListView();
    }
}
