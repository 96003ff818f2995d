/*
 * Undoes StartSpinRunnable: it clears the rotation, makes the spinner transparent and detaches it
 * from its parent.
 */
package com.ads.mediation;

final class StopSpinRunnable implements Runnable {

    final LoadingSpinnerView spinner;

    StopSpinRunnable(LoadingSpinnerView view) {
        spinner = view;
    }

    @Override
    public final void run() {
        spinner.spinner.clearAnimation();
        spinner.spinner.setAlpha(0.0f);
        spinner.parent.removeView(spinner.spinner);
    }
}
