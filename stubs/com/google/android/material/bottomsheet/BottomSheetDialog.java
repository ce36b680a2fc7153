// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog: a platform Dialog placed
// at the bottom of the screen.
package com.google.android.material.bottomsheet;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

public class BottomSheetDialog extends Dialog {
    public BottomSheetDialog(Context context) {
        super(context);
        // No drag or swipe dismisses it, unlike the Material sheet.
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
