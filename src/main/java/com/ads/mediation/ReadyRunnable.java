/*
 * Reports ready to the controller's listener2, unless a ready or failure result was already
 * delivered.
 */
package com.ads.mediation;

final class ReadyRunnable implements Runnable {
    final SplashCallbackAdapter callback;

    ReadyRunnable(SplashCallbackAdapter callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        // This uses the same readyNotified flag as FailRunnable, so whichever of the two runs
        // first wins.
        if (!callback.controller.readyNotified) {
            callback.controller.readyNotified = true;
            if (callback.controller.listener2 != null) {
                callback.controller.listener2.onAdReady();
            }
        }
    }
}
