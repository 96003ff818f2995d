/*
 * A Runnable that forwards an impression to the host's callback. The callback is read when the
 * task runs and skipped if it is null.
 */
package com.ads.mediation;

final class ImpressNotifier implements Runnable {
    final SplashCallbackRelay relay;
    final AdData ad;

    ImpressNotifier(SplashCallbackRelay relay, AdData ad) {
        this.relay = relay;
        this.ad = ad;
    }

    @Override
    public final void run() {
        if (relay.host.callback != null) {
            relay.host.callback.onAdImpress(ad);
        }
    }
}
