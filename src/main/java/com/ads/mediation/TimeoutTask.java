/*
 * Runs 10 seconds after SplashAdSession.loadAd arms it, unless it is cancelled first. It reports
 * failure code "2001" and then posts a release of the session.
 */
package com.ads.mediation;

final class TimeoutTask implements Runnable {
    final SplashAdSession session;
    SplashAdapter adapter;

    TimeoutTask(SplashAdSession session, SplashAdapter adapter) {
        this.session = session;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        ErrorInfo error = ErrorInfoFactory.create("2001", "", "");
        // onAdLoadFailed ignores this failure if the load was already settled.
        session.onAdLoadFailed(adapter, error);
        // release is posted even when the failure above was ignored, so a timer left running tears
        // down the session anyway.
        ExecutorHolder.getInstance().post(session::release);
    }
}
