package com.ads.mediation;

/** Passes the splash's dismissal to the caller's listener. */
final class EndRunnable implements Runnable {
    final SplashCallbackAdapter callback;
    final AdData ad;

    EndRunnable(SplashCallbackAdapter callback, AdData ad) {
        this.callback = callback;
        this.ad = ad;
    }

    @Override
    public final void run() {
        // Calls onAdEnd only when the controller's listener2 is set. Without a listener the
        // dismissal is dropped silently, on whatever thread ran this.
        if (callback.controller.listener2 != null) {
            callback.controller.listener2.onAdEnd(ad);
        }
    }
}
