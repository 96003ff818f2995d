/*
 * Reports a failure to the controller's listener2 unless a ready or failure result was already
 * delivered.
 */
package com.ads.mediation;

final class FailRunnable implements Runnable {
    final SplashCallbackAdapter callback;
    final ErrorInfo error;

    FailRunnable(SplashCallbackAdapter callback, ErrorInfo error) {
        this.callback = callback;
        this.error = error;
    }

    @Override
    public final void run() {
        // readyNotified is shared with ReadyRunnable, so only the first of ready or failure
        // reaches listener2. The flag is set even when listener2 is null.
        if (!callback.controller.readyNotified) {
            callback.controller.readyNotified = true;
            if (callback.controller.listener2 != null) {
                callback.controller.listener2.onAdFailed(error);
            }
        }
    }
}
