/*
 * A Runnable that forwards a failure to the host's callback. The callback is read when the task
 * runs and skipped if it is null.
 */
package com.ads.mediation;

final class FailureNotifier implements Runnable {
    final SplashCallbackRelay relay;
    final ErrorInfo failure;

    FailureNotifier(SplashCallbackRelay relay, ErrorInfo failure) {
        this.relay = relay;
        this.failure = failure;
    }

    @Override
    public final void run() {
        if (relay.host.callback != null) {
            relay.host.callback.onAdFailure(failure);
        }
    }
}
