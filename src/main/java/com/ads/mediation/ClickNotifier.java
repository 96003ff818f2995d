/*
 * A Runnable that forwards a click to the host's callback. The callback is read when the task
 * runs, so nothing happens if it is null by then.
 */
package com.ads.mediation;

final class ClickNotifier implements Runnable {
    final SplashCallbackRelay relay;
    final AdData ad;

    ClickNotifier(SplashCallbackRelay relay, AdData ad) {
        this.relay = relay;
        this.ad = ad;
    }

    @Override
    public final void run() {
        if (relay.host.callback != null) {
            relay.host.callback.onAdClick(ad);
        }
    }
}
