/*
 * Wraps a SplashAdController and turns the loader's results into runnables posted to the
 * controller's listener2. Ready and failure cancel the controller's timeoutTask, and failure also
 * cancels the loader. End destroys the loader each time but posts EndRunnable only once, guarded
 * by closed.
 */
package com.ads.mediation;

final class SplashCallbackAdapter implements SplashAdListener2 {
    final SplashAdController controller;

    SplashCallbackAdapter(SplashAdController controller) {
        this.controller = controller;
    }

    @Override
    public final void onAdReady() {
        // The timeout is cancelled before ready is posted, so it cannot fire after the ad is
        // ready.
        ExecutorHolder.getInstance().cancel(controller.timeoutTask);
        ExecutorHolder.getInstance().post(new ReadyRunnable(this));
    }

    @Override
    public final void onAdShown(AdData adData) {
        ExecutorHolder.getInstance().post(new ShowRunnable(this, adData));
    }

    @Override
    public final void onAdFailed(ErrorInfo errorInfo) {
        if (controller.adLoader != null) {
            // A failure stops any further loading by the controller's loader before it is
            // reported.
            controller.adLoader.cancel();
        }

        ExecutorHolder.getInstance().cancel(controller.timeoutTask);
        ExecutorHolder.getInstance().post(new FailRunnable(this, errorInfo));
    }

    @Override
    public final void onAdEnd(AdData adData) {
        if (controller.adLoader != null) {
            // The loader is destroyed on every end call; the closed flag only limits how many
            // times EndRunnable is posted.
            controller.adLoader.destroy();
        }
        if (!controller.closed) {
            controller.closed = true;

            ExecutorHolder.getInstance().post(new EndRunnable(this, adData));
        }
    }

    @Override
    public final void onAdClosed(AdData adData) {
        ExecutorHolder.getInstance().post(new ClosedRunnable(this, adData));
    }
}
