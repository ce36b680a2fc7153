package com.google.android.material.transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;

import com.google.android.material.circularreveal.CircularRevealWidget;

/**
 * Sets the overlay drawable on the reveal view while the animation runs.
 */
public class RevealOverlayDrawableListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget revealOverlay;
    public final Drawable overlayDrawable;

    public RevealOverlayDrawableListener(final FabTransformationBehavior behavior,
               CircularRevealWidget revealOverlay,
               Drawable overlayDrawable) {
        this.revealOverlay = revealOverlay;
        this.overlayDrawable = overlayDrawable;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Animator also calls onAnimationEnd after a cancel, so the drawable is cleared in that
        // case too.
        revealOverlay.setCircularRevealOverlayDrawable(null);
    }

    @Override
    public void onAnimationStart(Animator animation) {
        revealOverlay.setCircularRevealOverlayDrawable(overlayDrawable);
    }
}
