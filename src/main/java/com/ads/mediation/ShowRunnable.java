/*
 * Forwards a show event to the controller's listener2. There is no readyNotified guard, so every
 * show is delivered.
 */
package com.ads.mediation;

final class ShowRunnable implements Runnable {
    final SplashCallbackAdapter callback;
    final AdData ad;

    ShowRunnable(SplashCallbackAdapter callback, AdData ad) {
        this.callback = callback;
        this.ad = ad;
    }

    @Override
    public final void run() {
        if (callback.controller.listener2 != null) {
            callback.controller.listener2.onAdShown(ad);
        }
    }
}
