/*
 * A Runnable that forwards a success with its ad data to the host's callback. The callback is read
 * when the task runs and skipped if it is null.
 */
package com.ads.mediation;

final class SuccessNotifier implements Runnable {
    final SplashCallbackRelay relay;
    final AdData ad;

    SuccessNotifier(SplashCallbackRelay relay, AdData ad) {
        this.relay = relay;
        this.ad = ad;
    }

    @Override
    public final void run() {
        if (relay.host.callback != null) {
            relay.host.callback.onAdSuccess(ad);
        }
    }
}
