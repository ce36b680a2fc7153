// Stand-in for com.google.android.material.textfield.EndIconDelegate (d.i.b.e.x.m): holds the
// layout, its Context and its end icon view for a delegate's setup a().
package d.i.b.e.x;

import android.content.Context;
import android.widget.CheckedTextView;
import com.google.android.material.textfield.TextInputLayout;

public abstract class m {
    public final TextInputLayout a_4;
    public final Context b;
    public final CheckedTextView c_4;

    public m(TextInputLayout layout) {
        a_4 = layout;
        b = layout.getContext();
        c_4 = layout.getEndIconView();
    }

    public abstract void a();
}
