// Stand-in for androidx.appcompat.widget.AppCompatAutoCompleteTextView: the platform
// AutoCompleteTextView.
package androidx.appcompat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

/**
 * Only the three-argument constructor, and none of AppCompat's background tint support.
 */
public class AppCompatAutoCompleteTextView extends AutoCompleteTextView {
    public AppCompatAutoCompleteTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
