package com.ads.mediation;

import android.app.Activity;

/**
 * Starts the splash controller's overall timeout, unless its activity is already finishing or the splash is ready.
 */
final class ActivityTask implements Runnable {
    /** How long a splash may take to become ready. */
    static final long SPLASH_TIMEOUT = 10000L;

    final SplashAdController controller;
    final Activity activity;

    ActivityTask(SplashAdController controller, Activity activity) {
        this.controller = controller;
        this.activity = activity;
    }

    @Override
    public final void run() {
        if (!activity.isFinishing() && !controller.readyNotified) {
            ExecutorHolder.getInstance().postDelayed(controller.timeoutTask, SPLASH_TIMEOUT);
        }
    }
}
