/*
 * Relays splash events to the host by posting one notifier per event. Each notifier reads
 * host.callback when it runs. Failure additionally calls host.loadListener directly before
 * posting, and close may shut the host right after the close notifier is posted.
 */
package com.ads.mediation;

final class SplashCallbackRelay implements SplashCallback {
    final SplashAdHost host;

    SplashCallbackRelay(SplashAdHost host) {
        this.host = host;
    }

    @Override
    public final void onAdStart() {
        ExecutorHolder.getInstance().post(new StartNotifier(this));
    }

    @Override
    public final void onAdSuccess(AdData ad) {
        ExecutorHolder.getInstance().post(new SuccessNotifier(this, ad));
    }

    @Override
    public final void onAdFailure(ErrorInfo error) {
        // loadListener is called on the calling thread, while callback receives the failure
        // through the posted FailureNotifier.
        if (host.loadListener != null) {
            host.loadListener.onAdFailure(error);
        }
        ExecutorHolder.getInstance().post(new FailureNotifier(this, error));
    }

    @Override
    public final void onAdFailureWithAd(ErrorInfo error, AdData ad) {
        ExecutorHolder.getInstance().post(new FailureWithAdNotifier(this, error, ad));
    }

    @Override
    public final void onAdClose(AdData ad) {
        ExecutorHolder.getInstance().post(new CloseNotifier(this, ad));
        // host.close(true) runs on the calling thread right after the CloseNotifier is posted, and
        // only when host.shouldClose() returns true.
        if (host.shouldClose()) {
            host.close(true);
        }
    }

    @Override
    public final void onAdClick(AdData ad) {
        ExecutorHolder.getInstance().post(new ClickNotifier(this, ad));
    }

    @Override
    public final void onAdExpose(AdData ad) {
        ExecutorHolder.getInstance().post(new ExposeNotifier(this, ad));
    }

    @Override
    public final void onAdImpress(AdData ad) {
        ExecutorHolder.getInstance().post(new ImpressNotifier(this, ad));
    }
}
