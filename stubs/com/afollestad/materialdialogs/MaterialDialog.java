// Stand-in for material-dialogs' MaterialDialog, built on android.app.AlertDialog.
package com.afollestad.materialdialogs;

import android.content.Context;
import android.widget.EditText;

public class MaterialDialog extends android.app.AlertDialog {
    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    /**
     * Has no build() or show(); callers fill the public fields and pass the builder to the
     * MaterialDialog constructor, unlike the library's Builder.
     */
    public static class Builder {
        private final Context context;
        private CharSequence hint, prefill;
        private InputCallback inputCallback;
        public CharSequence title, content, positiveText, negativeText;
        public SingleButtonCallback onPositiveCallback, onNegativeCallback;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder input(CharSequence hint, CharSequence prefill, InputCallback callback) {
            this.hint = hint;
            this.prefill = prefill;
            inputCallback = callback;
            return this;
        }
    }

    private EditText input;

    public MaterialDialog(Builder builder) {
        super(builder.context);
        setTitle(builder.title);
        setMessage(builder.content);
        if (builder.inputCallback != null) {
            input = new EditText(builder.context);
            input.setHint(builder.hint);
            input.setText(builder.prefill);
            setView(input);
        }
        if (builder.positiveText != null) setButton(BUTTON_POSITIVE, builder.positiveText, (d, w) -> {
            if (builder.inputCallback != null) builder.inputCallback.onInput(this, input.getText());
            if (builder.onPositiveCallback != null) builder.onPositiveCallback.onClick(this, DialogAction.POSITIVE);
        });
        if (builder.negativeText != null) setButton(BUTTON_NEGATIVE, builder.negativeText, (d, w) -> {
            if (builder.onNegativeCallback != null) builder.onNegativeCallback.onClick(this, DialogAction.NEGATIVE);
        });
    }

    public EditText getInputEditText() {
        return input;
    }
}
