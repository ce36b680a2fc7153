// Stand-in for material-dialogs' MaterialDialog, built on android.app.AlertDialog.
package d.a.a;

import android.content.Context;
import android.widget.EditText;

public class g_2 extends android.app.AlertDialog {
    // Stand-in for MaterialDialog.SingleButtonCallback.
    public interface e_2 {
        void a(g_2 dialog, b_2 which);
    }

    // Stand-in for MaterialDialog.InputCallback.
    public interface c_2 {
        void a(g_2 dialog, CharSequence input);
    }

    // Stand-in for MaterialDialog.Builder.
    public static class a {
        private final Context context;
        private CharSequence hint, prefill;
        private c_2 inputCallback;
        public CharSequence b, k_3, l, m;
        public e_2 s, t;

        public a(Context context) {
            this.context = context;
        }

        public a input(CharSequence hint, CharSequence prefill, c_2 callback) {
            this.hint = hint;
            this.prefill = prefill;
            inputCallback = callback;
            return this;
        }
    }

    private EditText input;

    public g_2(a builder) {
        super(builder.context);
        setTitle(builder.b);
        setMessage(builder.k_3);
        if (builder.inputCallback != null) {
            input = new EditText(builder.context);
            input.setHint(builder.hint);
            input.setText(builder.prefill);
            setView(input);
        }
        if (builder.l != null) setButton(BUTTON_POSITIVE, builder.l, (d, w) -> {
            if (builder.inputCallback != null) builder.inputCallback.a(this, input.getText());
            if (builder.s != null) builder.s.a(this, b_2.POSITIVE);
        });
        if (builder.m != null) setButton(BUTTON_NEGATIVE, builder.m, (d, w) -> {
            if (builder.t != null) builder.t.a(this, b_2.NEGATIVE);
        });
    }

    public EditText getInputEditText() {
        return input;
    }
}
