/*
 * Runs a failed session load on the executor. It destroys the adapter, reports the error once, and
 * then drops the session listener so later session events go nowhere.
 */
package com.ads.mediation;

final class FailedNotifier implements Runnable {
    final SplashAdSession session;
    final SplashAdapter adapter;
    final ErrorInfo error;

    FailedNotifier(SplashAdSession session, SplashAdapter adapter, ErrorInfo error) {
        this.session = session;
        this.adapter = adapter;
        this.error = error;
    }

    @Override
    public final void run() {
        if (this.adapter != null) {
            adapter.destory();
        }

        if (this.session.listener != null) {
            this.session.listener.onAdFailed(error);
        }
        this.session.listener = null;
    }
}
