package d.i.b.e.x;

import android.text.Editable;
import android.text.InputType;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.sytavia.videoplayernew.videoplayer.R;

public class r extends m {

    public final TextWatcher d_4 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            // Set the current password visibility:
            c_4.setChecked(!r.e(r.this));
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) { }

        @Override
        public void afterTextChanged(Editable editable) {}
    };

    /** Once the EditText is attached, shows the checkable end icon and watches the text. */
    public final TextInputLayout.f_2 e = new TextInputLayout.f_2() {
        @Override
        public void a(TextInputLayout textInputLayout) {
            final EditText editText = textInputLayout.getEditText();

            // Set the required visibility parms:
            textInputLayout.setEndIconVisible(true);
            textInputLayout.setEndIconCheckable(true);
            c_4.setChecked(!r.e(r.this));

            // Stop listening (just in case):
            editText.removeTextChangedListener(d_4);
            // Start listening:
            editText.addTextChangedListener(d_4);
        }
    };

    /** When the end icon mode 1 is left, masks the text again and stops watching it. */
    public final TextInputLayout.g_2 f = new TextInputLayout.g_2() {
        @Override
        public void a(TextInputLayout textInputLayout, int previousIcon) {
            final EditText editText = textInputLayout.getEditText();
            if (editText != null && previousIcon == 1) {
                editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                editText.removeTextChangedListener(d_4);
            }
        }
    };

    public static boolean e(r delegate) {
        EditText editText = delegate.a_4.getEditText();
        return editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod;
    }

    public r(TextInputLayout textInputLayout) {
        super(textInputLayout);
    }

    @Override
    public void a() {
        // Enable the toggle button, and initialize an appropriate initial state:
        a_4.setEndIconDrawable(c.b.d.a.a.b(b, R.drawable.design_password_eye));
        a_4.setEndIconContentDescription(a_4.getResources().getText(R.string.password_toggle_content_description));

        a_4.setEndIconOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        EditText editText = a_4.getEditText();
                        if (editText == null) {
                            return;
                        }
                        int selection = editText.getSelectionEnd();
                        if (r.e(r.this)) {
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

        a_4.a(e);
        a_4.g0.add(f);

        // Mask the text of password input types:
        EditText editText = a_4.getEditText();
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
