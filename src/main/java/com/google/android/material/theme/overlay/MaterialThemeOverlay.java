/*
 * Gives a view a context themed by its materialThemeOverlay attribute. wrap reads the overlay
 * resource from the view's attributes and default style, and wraps the context in a
 * ContextThemeWrapper with that overlay. It then applies the view's android:theme or theme
 * attribute over the overlay. When there is no overlay, or the context already carries it, the
 * original context is returned.
 */
package com.google.android.material.theme.overlay;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.view.ContextThemeWrapper;

import com.google.android.material.R;

public class MaterialThemeOverlay {

    /**
     * Index 0 is android:theme and index 1 the theme attribute; wrap reads them by these
     * positions.
     */
    public static final int[] ANDROID_THEME_OVERLAY_ATTRS = {android.R.attr.theme, R.attr.theme};
    public static final int[] MATERIAL_THEME_OVERLAY_ATTR = {R.attr.materialThemeOverlay};
    // Small static class to look after obtaining the hosting context with the correct theme, if present.

    public static Context wrap(
            Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        // Worked case: overlay O with android:theme 0 and theme T gives a wrapper themed O with T
        // forced over it, while overlay 0 returns the context itself whatever the theme attributes
        // hold.
        int overlayResourceId = 0;
        Context wrappedContext;
        // Reads materialThemeOverlay from the view's attributes or its default style. A value of 0
        // means no overlay.
        TypedArray v = context.obtainStyledAttributes(attrs, MATERIAL_THEME_OVERLAY_ATTR, defStyleAttr, defStyleRes);
        overlayResourceId = v.getResourceId(0, 0);
        v.recycle();
        // A context already wrapped with the same overlay is not wrapped again, so nested views
        // don't stack it.
        boolean overlayAlreadyApplied = context instanceof ContextThemeWrapper && ((ContextThemeWrapper) context).getThemeResId() == overlayResourceId;
        if (overlayResourceId != 0 && !overlayAlreadyApplied) {
            wrappedContext = new ContextThemeWrapper(context, overlayResourceId);
            // Load it, with any android:theme or theme attribute over the top:
            v = context.obtainStyledAttributes(attrs, ANDROID_THEME_OVERLAY_ATTRS);
            int androidTheme = v.getResourceId(0, 0);
            int materialTheme = v.getResourceId(1, 0);
            v.recycle();
            // android:theme wins over the theme attribute. The chosen style is applied with force,
            // on top of the overlay.
            if (androidTheme == 0) androidTheme = materialTheme;
            if (androidTheme != 0) {
                wrappedContext.getTheme().applyStyle(androidTheme, true);
            }
        } else {
            wrappedContext = context;
        }
        return wrappedContext;
    }
}
