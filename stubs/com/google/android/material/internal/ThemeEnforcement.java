// Stand-in for com.google.android.material.internal.ThemeEnforcement: reads the styled
// attributes without any theme check.
package com.google.android.material.internal;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

public class ThemeEnforcement {
    public static TypedArray obtainStyledAttributes(Context context, AttributeSet set, int[] attrs, int defStyleAttr, int defStyleRes) {
        // This never throws for the theme, while Material's version throws
        // IllegalArgumentException when the theme is not AppCompat.
        return context.obtainStyledAttributes(set, attrs, defStyleAttr, defStyleRes);
    }
}
