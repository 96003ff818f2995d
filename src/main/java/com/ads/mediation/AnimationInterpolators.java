/*
 * Holds shared TimeInterpolator instances for animations, plus two helpers that map a fraction
 * onto the range between a start value and an end value.
 */
package com.ads.mediation;

import android.animation.TimeInterpolator;
import android.support.v4.view.animation.FastOutLinearInInterpolator;
import android.support.v4.view.animation.FastOutSlowInInterpolator;
import android.support.v4.view.animation.LinearOutSlowInInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;

public class AnimationInterpolators {

    /**
     * Each interpolator is created once, when the class loads, and every user of the class shares
     * that instance.
     */
    public static final TimeInterpolator FAST_OUT_SLOW_IN_INTERPOLATOR = new FastOutSlowInInterpolator();

    public static final TimeInterpolator DECELERATE_INTERPOLATOR = new DecelerateInterpolator();

    public static final TimeInterpolator LINEAR_INTERPOLATOR = new LinearInterpolator();

    public static final TimeInterpolator LINEAR_OUT_SLOW_IN_INTERPOLATOR = new LinearOutSlowInInterpolator();

    public static final TimeInterpolator FAST_OUT_LINEAR_IN_INTERPOLATOR = new FastOutLinearInInterpolator();

    /**
     * Gives startValue at fraction 0 and endValue at fraction 1. Fractions outside 0..1
     * extrapolate: lerp(10, 20, 1.5f) gives 25.
     */
    public static float lerp(float startValue, float endValue, float fraction) {
        return startValue + (fraction * (endValue - startValue));
    }

    /**
     * Only the offset is rounded, so the start value is kept exactly: lerp(0, 5, 0.5f) computes
     * Math.round(2.5f), which is 3.
     */
    public static int lerp(int startValue, int endValue, float fraction) {
        return startValue + Math.round(fraction * ((float) (endValue - startValue)));
    }
}
