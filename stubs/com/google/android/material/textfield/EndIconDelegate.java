// Stand-in for com.google.android.material.textfield.EndIconDelegate: holds the layout, its
// Context and its end icon view for a delegate's initialize().
package com.google.android.material.textfield;

import android.content.Context;
import android.widget.CheckedTextView;

public abstract class EndIconDelegate {
    public final TextInputLayout textInputLayout;
    public final Context context;
    public final CheckedTextView endIconView;

    public EndIconDelegate(TextInputLayout textInputLayout) {
        this.textInputLayout = textInputLayout;
        context = textInputLayout.getContext();
        endIconView = textInputLayout.getEndIconView();
    }

    public abstract void initialize();
}
