/*
 * Sets view visibility around a transform animation. With show set, the start makes fromView
 * visible and hides toView at zero alpha; otherwise the end hides fromView and reveals toView at
 * full alpha.
 */
package com.ads.mediation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.support.design.transformation.FabTransformationBehavior;
import android.view.View;

public class FabTransitionListener extends AnimatorListenerAdapter {

    final FabTransformationBehavior behavior;
    final boolean show;
    final View fromView;
    final View toView;

    public FabTransitionListener(FabTransformationBehavior behavior, boolean show, View fromView, View toView) {
        this.behavior = behavior;
        this.show = show;
        this.fromView = fromView;
        this.toView = toView;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Each case acts at only one end of the animation, so a hide run leaves both views
        // untouched while it plays.
        if (!show) {
            fromView.setVisibility(View.INVISIBLE);
            toView.setAlpha(1.0f);
            toView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onAnimationStart(Animator animation) {
        if (show) {
            fromView.setVisibility(View.VISIBLE);
            toView.setAlpha(0.0f);
            toView.setVisibility(View.INVISIBLE);
        }
    }
}
