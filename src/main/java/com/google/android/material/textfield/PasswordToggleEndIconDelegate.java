/*
 * Makes the end icon a checkable eye that shows or masks the EditText's text. Setup sets the
 * drawable, the description and a click listener that swaps the transformation between
 * PasswordTransformationMethod and none. It then registers two listeners. The attach listener
 * makes the icon visible and checkable, syncs it and hooks the TextWatcher. The mode-change
 * listener masks the text again and unhooks the watcher. Throughout, the icon's checked state is
 * the negation of hasPasswordTransformation, so checked means the text is shown in clear.
 */
package com.google.android.material.textfield;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.content.res.AppCompatResources;

import com.google.android.material.R;

public class PasswordToggleEndIconDelegate extends EndIconDelegate {

    /**
     * Before each edit the checked state is read again from the current transformation, so the
     * icon follows any transformation change made since the last sync; the other two callbacks do
     * nothing.
     */
    public final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Set the current password visibility:
            endIconView.setChecked(!hasPasswordTransformation(PasswordToggleEndIconDelegate.this));
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

        @Override
        public void afterTextChanged(Editable editable) {}
    };

    /** Once the EditText is attached, shows the checkable end icon and watches the text. */
    public final TextInputLayout.OnEditTextAttachedListener onEditTextAttachedListener = new TextInputLayout.OnEditTextAttachedListener() {
        @Override
        public void onEditTextAttached(TextInputLayout textInputLayout) {
            final EditText editText = textInputLayout.getEditText();

            // Set the required visibility parms:
            textInputLayout.setEndIconVisible(true);
            textInputLayout.setEndIconCheckable(true);
            // Checked is the opposite of having a PasswordTransformationMethod. The watcher is
            // removed before it is added, so repeated attach callbacks never register it twice on
            // the same EditText.
            endIconView.setChecked(!hasPasswordTransformation(PasswordToggleEndIconDelegate.this));

            // Stop listening (just in case):
            editText.removeTextChangedListener(textWatcher);
            // Start listening:
            editText.addTextChangedListener(textWatcher);
        }
    };

    /** When the end icon mode 1 is left, masks the text again and stops watching it. */
    public final TextInputLayout.OnEndIconChangedListener onEndIconChangedListener = new TextInputLayout.OnEndIconChangedListener() {
        @Override
        public void onEndIconChanged(TextInputLayout textInputLayout, int previousIcon) {
            final EditText editText = textInputLayout.getEditText();
            if (editText != null && previousIcon == 1) {
                // Leaving the mode masks the text even if it was toggled visible, and dropping the
                // watcher stops further syncs of an icon that no longer belongs to this mode.
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                editText.removeTextChangedListener(textWatcher);
            }
        }
    };

    /**
     * Returns false when the layout has no EditText yet, so callers then treat the text as
     * unmasked and the icon as checked.
     */
    public static boolean hasPasswordTransformation(PasswordToggleEndIconDelegate delegate) {
        EditText editText = delegate.textInputLayout.getEditText();
        return editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    public PasswordToggleEndIconDelegate(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public void initialize() {
        // Enable the toggle button, and initialize an appropriate initial state:
        textInputLayout.setEndIconDrawable(AppCompatResources.getDrawable(context, R.drawable.design_password_eye));
        textInputLayout.setEndIconContentDescription(textInputLayout.getResources().getText(R.string.password_toggle_content_description));

        textInputLayout.setEndIconOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EditText editText = textInputLayout.getEditText();
                        if (editText == null) {
                            return;
                        }
                        // The selection end is saved because changing the transformation can move
                        // the cursor. It is put back only when non-negative, since -1 means there
                        // is no selection. Toggling either removes the mask by setting no
                        // transformation or restores it.
                        int selection = editText.getSelectionEnd();
                        if (hasPasswordTransformation(PasswordToggleEndIconDelegate.this)) {
                            editText.setTransformationMethod(null);
                        } else {
                            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                        }
                        // Restore selection.
                        if (selection >= 0) {
                            editText.setSelection(selection);
                        }
                    }
                });

        // The attach listener does its work once an EditText is attached; the change listener goes
        // straight into the layout's endIconChangedListeners list so it hears when this mode is
        // replaced.
        textInputLayout.addOnEditTextAttachedListener(onEditTextAttachedListener);
        textInputLayout.endIconChangedListeners.add(onEndIconChangedListener);

        // Mask the text of password input types:
        EditText editText = textInputLayout.getEditText();
        // The input type is compared for equality, so it must be exactly one of these four
        // variation values. When there is no EditText the flag is false and nothing is masked
        // here.
        boolean isEditTextPassword =
                (editText != null
                        && (editText.getInputType() == InputType.TYPE_NUMBER_VARIATION_PASSWORD
                        || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_PASSWORD
                        || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        || editText.getInputType() == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD));
        if (isEditTextPassword) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }
}
