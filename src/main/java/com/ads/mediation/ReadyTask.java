/*
 * Reports ready to a SplashAdImpl's listener, then drops the ad's container reference.
 */
package com.ads.mediation;

final class ReadyTask implements Runnable {
    final SplashAdImpl ad;

    ReadyTask(SplashAdImpl ad) {
        this.ad = ad;
    }

    @Override
    public final void run() {
        if (this.ad.listener != null) {
            this.ad.listener.onAdReady();
        }
        this.ad.container = null;
    }
}
