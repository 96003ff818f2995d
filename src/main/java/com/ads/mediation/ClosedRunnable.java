package com.ads.mediation;

/** Passes the splash's click ({@code onAdClosed}) to the caller's listener. */
final class ClosedRunnable implements Runnable {
    final SplashCallbackAdapter callback;
    final AdData ad;

    ClosedRunnable(SplashCallbackAdapter callback, AdData ad) {
        this.callback = callback;
        this.ad = ad;
    }

    @Override
    public final void run() {
        if (callback.controller.listener2 != null) {
            callback.controller.listener2.onAdClosed(ad);
        }
    }
}
