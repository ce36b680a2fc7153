// Stand-in for androidx.appcompat.view.ContextThemeWrapper (c.b.g.c_2): the platform one,
// remembering its theme resource id in a.
package c.b.g;

import android.content.Context;
import android.view.ContextThemeWrapper;

public class c_2 extends ContextThemeWrapper {
    public final int a;

    public c_2(Context base, int themeResId) {
        super(base, themeResId);
        a = themeResId;
    }
}
