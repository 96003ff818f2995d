/*
 * Drives a ValueAnimator that carries a FabTransformationListener and a FabTransitionListener for
 * the same sheet behavior, then checks the views at start and at end. At start, the sheet's
 * circular-reveal overlay becomes the scrim, the invisible fab becomes visible, and the expanded
 * view is hidden at alpha 0. At end, the overlay is cleared to null and both views keep the
 * visibility they were given at start.
 */
package com.ads.mediation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.animation.ValueAnimator;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.design.transformation.FabTransformationSheetBehavior;
import android.view.View;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FabTransitionListenersTest {

    @Test
    public void showAnimationSetsOverlayAndViewsAtStartOnly() {
        FabTransformationSheetBehavior behavior = new FabTransformationSheetBehavior();
        final Drawable[] overlay = new Drawable[1];
        // The anonymous RevealWidget keeps only the last overlay it receives, in a one-element
        // array the inner class can write to.
        RevealWidget sheet = new RevealWidget() {
            @Override
            public void setCircularRevealOverlayDrawable(Drawable drawable) {
                overlay[0] = drawable;
            }
        };
        Drawable scrim = new ColorDrawable(0xff202020);
        View fab = new View(RuntimeEnvironment.getApplication());
        View expanded = new View(RuntimeEnvironment.getApplication());
        // The fab starts invisible, so the check after start shows that the listener made it
        // visible.
        fab.setVisibility(View.INVISIBLE);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.addListener(new FabTransformationListener(behavior, sheet, scrim));
        animator.addListener(new FabTransitionListener(behavior, true, fab, expanded));

        // With no start delay, start() runs the listeners' onAnimationStart before it returns, so
        // the asserts below see the start state.
        animator.start();
        assertSame(scrim, overlay[0]);
        assertEquals(View.VISIBLE, fab.getVisibility());
        assertEquals(View.INVISIBLE, expanded.getVisibility());
        assertEquals(0f, expanded.getAlpha(), 0f);

        // end() jumps to the final value and fires onAnimationEnd, which clears the overlay and
        // leaves the visibilities as they were set at start.
        animator.end();
        assertNull(overlay[0]);
        assertEquals(View.VISIBLE, fab.getVisibility());
        assertEquals(View.INVISIBLE, expanded.getVisibility());
    }
}
