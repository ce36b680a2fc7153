// Stand-in for androidx.core.content.ContextCompat under its short name (c.i.d.a).
package c.i.d;

import android.content.Context;

public class a {
    /** getColor. */
    public static int b(Context context, int id) {
        return context.getColor(id);
    }
}
