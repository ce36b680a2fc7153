/*
 * Closes whichever material dialog fires it, whatever button was pressed; holding no state, its
 * one shared instance serves every dialog that uses it.
 */
package app.player.menu;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final public class CancelCallback implements MaterialDialog.SingleButtonCallback {
    public static final CancelCallback instance = new CancelCallback();

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }

}
