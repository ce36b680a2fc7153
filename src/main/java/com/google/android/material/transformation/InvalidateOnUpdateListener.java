package com.google.android.material.transformation;

import android.animation.ValueAnimator;
import android.view.View;

/**
 * Invalidates the view on every animation frame so that it redraws with the current values.
 */
public class InvalidateOnUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final View view;

    public InvalidateOnUpdateListener(final FabTransformationBehavior behavior,
             View view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        view.invalidate();
    }
}
