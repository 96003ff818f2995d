/*
 * Tells the session listener that the ad is ready. It runs after onAdLoaded and does nothing if
 * release has cleared the listener.
 */
package com.ads.mediation;

final class ReadyNotifier implements Runnable {
    final SplashAdSession session;

    ReadyNotifier(SplashAdSession session) {
        this.session = session;
    }

    @Override
    public final void run() {
        if (session.listener != null) {
            session.listener.onAdReady();
        }
    }
}
