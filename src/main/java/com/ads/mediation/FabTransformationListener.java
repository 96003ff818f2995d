/*
 * Animator listener that shows a drawable over a circular-reveal view only while an animation
 * runs. It installs the overlay when the animation starts and sets it to null when the animation
 * ends.
 */
package com.ads.mediation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.drawable.Drawable;
import android.support.design.transformation.FabTransformationBehavior;

public class FabTransformationListener extends AnimatorListenerAdapter {
    final FabTransformationBehavior behavior;
    final RevealWidget view;
    final Drawable overlayDrawable;

    public FabTransformationListener(FabTransformationBehavior behavior, RevealWidget view, Drawable overlayDrawable) {
        this.behavior = behavior;
        this.view = view;
        this.overlayDrawable = overlayDrawable;
    }

    @Override
    public void onAnimationStart(Animator animator) {
        this.view.setCircularRevealOverlayDrawable(this.overlayDrawable);
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        // An Animator also calls onAnimationEnd after a cancel, so the overlay is cleared whether
        // the animation finished or was cancelled.
        this.view.setCircularRevealOverlayDrawable(null);
    }
}
