// Stand-in for com.google.android.material.internal.ThemeEnforcement (d.i.b.e.q.j): reads the
// styled attributes without any theme check.
package d.i.b.e.q;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class j {
    /** obtainStyledAttributes. */
    public static TypedArray d(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
    }
}
