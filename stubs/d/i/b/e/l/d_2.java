// Stand-in for com.google.android.material.circularreveal.CircularRevealWidget (d.i.b.e.l.d_2).
package d.i.b.e.l;

import android.graphics.drawable.Drawable;

public interface d_2 {
    void setCircularRevealOverlayDrawable(Drawable drawable);

    e_2 getRevealInfo();

    void setRevealInfo(e_2 revealInfo);

    /** Reveal info; c is the radius. */
    class e_2 {
        public float c;
    }
}
