/*
 * Closes the dialog whose button fired it; its single shared instance is the cancel action of the
 * video delete confirmation.
 */
package app.player.menu;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;

final public class DismissCallback implements MaterialDialog.SingleButtonCallback {
    public static final DismissCallback instance = new DismissCallback();

    @Override
    public final void onClick(MaterialDialog dialog, DialogAction which) {
        dialog.dismiss();
    }

}
