package com.google.android.material.transformation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.circularreveal.CircularRevealWidget;

public class RevealRadiusResetListener extends AnimatorListenerAdapter {
    public final CircularRevealWidget revealView;

    public RevealRadiusResetListener(final FabTransformationBehavior behavior,
               CircularRevealWidget revealView) {
        this.revealView = revealView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Once the animation ends, the radius of the reveal info is set to Float.MAX_VALUE and
        // written back.
        CircularRevealWidget.RevealInfo revealInfo = revealView.getRevealInfo();
        revealInfo.radius = Float.MAX_VALUE;
        revealView.setRevealInfo(revealInfo);
    }
}
