/*
 * Turns an adapter's load results into SplashAdSession calls, always naming the adapter captured
 * when this callback was built.
 */
package com.ads.mediation;

final class LoadCallback2 implements LoadCallback {
    final SplashAdSession session;
    SplashAdapter adapter;

    public LoadCallback2(SplashAdSession session, SplashAdapter adapter) {
        this.session = session;
        this.adapter = adapter;
    }

    /**
     * Does nothing; only onAdsLoaded reports success to the session.
     */
    @Override
    public final void onLoaded() {
    }

    @Override
    public final void onLoadError(String code, String message) {
        // The network's own code and message are wrapped under code "4001". The session ignores
        // this failure if the load was already settled.
        ErrorInfo error = ErrorInfoFactory.create("4001", code, message);
        session.onAdLoadFailed(adapter, error);
    }

    @Override
    public final void onAdsLoaded(AdEvent... ads) {
        // The ads are ignored; only the adapter captured at construction is reported.
        session.onAdLoaded(adapter);
    }
}
