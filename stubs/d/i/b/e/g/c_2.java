// Stand-in for com.google.android.material.bottomsheet.BottomSheetDialog (d.i.b.e.g.c_2): a
// platform Dialog placed at the bottom of the screen.
package d.i.b.e.g;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;

public class c_2 extends Dialog {
    public c_2(Context context) {
        super(context);
        getWindow().setGravity(Gravity.BOTTOM);
    }
}
