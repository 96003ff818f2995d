/*
 * Makes the spinner fully visible and starts an endless linear rotation around its center, one
 * full turn per second.
 */
package com.ads.mediation;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

final class StartSpinRunnable implements Runnable {

    final LoadingSpinnerView spinner;

    StartSpinRunnable(LoadingSpinnerView view) {
        spinner = view;
    }

    @Override
    public final void run() {
        spinner.spinner.setAlpha(1.0f);
        RotateAnimation rotate = new RotateAnimation(
                0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
        );
        rotate.setDuration(1000L);
        rotate.setInterpolator(new LinearInterpolator());
        // A repeat count of -1 equals Animation.INFINITE, so the spin runs until StopSpinRunnable
        // clears it.
        rotate.setRepeatCount(-1);
        spinner.spinner.startAnimation(rotate);
    }
}
