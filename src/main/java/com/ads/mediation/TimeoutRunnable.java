package com.ads.mediation;

/**
 * Fails the splash with "2001" when it is not ready in time; FailRunnable drops it when ready or a
 * failure already came.
 */
final class TimeoutRunnable implements Runnable {
    final SplashAdController controller;

    TimeoutRunnable(SplashAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void run() {
        controller.listener.onAdFailed(ErrorInfoFactory.create("2001", "", "Splash load timeout."));
    }
}
