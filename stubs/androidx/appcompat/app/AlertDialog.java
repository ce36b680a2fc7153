// Stand-in for androidx.appcompat.app.AlertDialog: only its Builder, which is the platform
// android.app.AlertDialog.Builder.
package androidx.appcompat.app;

import android.content.Context;

public class AlertDialog {
    private AlertDialog() {
    }

    /**
     * create() here gives a platform android.app.AlertDialog, not the library's androidx
     * AlertDialog.
     */
    public static class Builder extends android.app.AlertDialog.Builder {
        public Builder(Context context) {
            super(context);
        }
    }
}
