package d.i.b.e.z;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealWidget;
import com.google.android.material.transformation.FabTransformationBehavior;

/**
 * Sets the overlay drawable on the reveal view while the animation runs.
 */
public class b_2 extends AnimatorListenerAdapter {
    public final CircularRevealWidget a;
    public final Drawable b;

    public b_2(final FabTransformationBehavior behavior,
               CircularRevealWidget revealOverlay,
               Drawable overlayDrawable) {
        this.a = revealOverlay;
        this.b = overlayDrawable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animator also calls onAnimationEnd after a cancel, so the drawable is cleared in that
        // case too.
        a.setCircularRevealOverlayDrawable(null);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        a.setCircularRevealOverlayDrawable(b);
    }
}
