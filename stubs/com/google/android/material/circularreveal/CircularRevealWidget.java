// Stand-in for com.google.android.material.circularreveal.CircularRevealWidget.
package com.google.android.material.circularreveal;

import android.graphics.drawable.Drawable;

public interface CircularRevealWidget {
    void setCircularRevealOverlayDrawable(Drawable drawable);

    RevealInfo getRevealInfo();

    void setRevealInfo(RevealInfo revealInfo);

    class RevealInfo {
        /**
         * Only the radius is kept; Material's RevealInfo also has centerX and centerY.
         */
        public float radius;
    }
}
