// Stand-in for androidx.appcompat.content.res.AppCompatResources (c.b.d.a.a).
package c.b.d.a;

import android.content.Context;
import android.graphics.drawable.Drawable;

public class a {
    /** getDrawable. */
    public static Drawable b(Context context, int id) {
        return context.getDrawable(id);
    }
}
