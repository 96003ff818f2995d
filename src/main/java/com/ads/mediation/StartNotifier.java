/*
 * A Runnable that forwards the start event to the host's callback. The callback is read when the
 * task runs and skipped if it is null.
 */
package com.ads.mediation;

final class StartNotifier implements Runnable {
    final SplashCallbackRelay relay;

    StartNotifier(SplashCallbackRelay relay) {
        this.relay = relay;
    }

    @Override
    public final void run() {
        if (relay.host.callback != null) {
            relay.host.callback.onAdStart();
        }
    }
}
