// Stand-in for com.google.android.material.textfield.TextInputLayout: a horizontal LinearLayout
// holding its EditText child followed by a checkable end icon.
package com.google.android.material.textfield;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.LinearLayout;
import java.util.ArrayList;
import java.util.List;

public class TextInputLayout extends LinearLayout {
    /**
     * Never read, and no hint label is drawn in this stub, unlike Material's floating hint.
     */
    public boolean hintEnabled = true;
    /**
     * Nothing here ever calls these, while Material calls them when the end icon mode changes.
     */
    public final List<OnEndIconChangedListener> endIconChangedListeners = new ArrayList<>();
    private final List<OnEditTextAttachedListener> editTextListeners = new ArrayList<>();
    private final CheckedTextView endIcon;
    private CharSequence hint;
    private EditText editText;
    private boolean checkable = true;

    public TextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, new int[] {android.R.attr.hint});
        hint = a.getText(0);
        a.recycle();
        endIcon = new CheckedTextView(context);
        endIcon.setVisibility(GONE);
        addView(endIcon);
    }

    /** The first EditText child goes before the end icon, taking the spare width. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // A second EditText is added here as a plain child, while Material's TextInputLayout
        // throws IllegalArgumentException for it.
        if (editText != null || !(child instanceof EditText)) {
            super.addView(child, index, params);
            return;
        }
        editText = (EditText) child;
        if (hint == null) {
            hint = editText.getHint();
        }
        super.addView(child, 0, new LayoutParams(0, params.height, 1));
        for (OnEditTextAttachedListener listener : editTextListeners) {
            listener.onEditTextAttached(this);
        }
    }

    public CharSequence getHint() {
        // The hint is returned even when hintEnabled is false, while Material's getHint gives null
        // then.
        return hint;
    }

    public CheckedTextView getEndIconView() {
        return endIcon;
    }

    public EditText getEditText() {
        return editText;
    }

    /** A click toggles the icon's checked state when it is checkable, then calls listener. */
    public void setEndIconOnClickListener(View.OnClickListener listener) {
        endIcon.setOnClickListener(listener == null ? null : v -> {
            if (checkable) {
                endIcon.toggle();
            }
            listener.onClick(v);
        });
    }

    public void setEndIconDrawable(Drawable icon) {
        endIcon.setCheckMarkDrawable(icon);
    }

    public void setEndIconContentDescription(CharSequence description) {
        endIcon.setContentDescription(description);
    }

    public void setEndIconVisible(boolean visible) {
        endIcon.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setEndIconCheckable(boolean checkable) {
        this.checkable = checkable;
    }

    /** Called at once if the EditText is already there. */
    public void addOnEditTextAttachedListener(OnEditTextAttachedListener listener) {
        editTextListeners.add(listener);
        if (editText != null) {
            listener.onEditTextAttached(this);
        }
    }

    public interface OnEditTextAttachedListener {
        void onEditTextAttached(TextInputLayout layout);
    }

    public interface OnEndIconChangedListener {
        void onEndIconChanged(TextInputLayout layout, int previousIcon);
    }
}
