/*
 * A Runnable that forwards a failure together with the ad data it concerns to the host's callback.
 * The callback is read when the task runs and skipped if it is null.
 */
package com.ads.mediation;

final class FailureWithAdNotifier implements Runnable {
    final SplashCallbackRelay relay;
    final ErrorInfo failure;
    final AdData ad;

    FailureWithAdNotifier(SplashCallbackRelay relay, ErrorInfo failure, AdData ad) {
        this.relay = relay;
        this.failure = failure;
        this.ad = ad;
    }

    @Override
    public final void run() {
        if (relay.host.callback != null) {
            relay.host.callback.onAdFailureWithAd(failure, ad);
        }
    }
}
