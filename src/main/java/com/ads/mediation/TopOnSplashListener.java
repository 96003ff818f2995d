/*
 * Forwards splash controller events to TopOnSplashAdapter and logs each one. onAdReady only sets
 * adReady; failures are logged with their code and message and reported as code 0; onAdShown
 * reports an impression and onAdEnd reports closed.
 */
package com.ads.mediation;

class TopOnSplashListener implements SplashAdListener2 {

    final TopOnSplashAdapter adapter;

    TopOnSplashListener(TopOnSplashAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdReady() {
        TopOnSplashAdapter.logger.log("ToponMediationSplash onAdLoaded");
        // Loaded was already reported by the adapter's load, so this only marks readiness.
        adapter.adReady = true;
    }

    @Override
    public void onAdFailed(ErrorInfo adError) {
        TopOnSplashAdapter.logger.log("ToponMediationSplash onNoAdError code:" + adError.getCode() + " msg:" + adError.getMessage());
        adapter.loadCallbacks.notifyFailed(adapter, 0);
    }

    @Override
    public void onAdShown(AdData adInfo) {
        TopOnSplashAdapter.logger.log("ToponMediationSplash onAdShow");
        adapter.loadCallbacks.notifyImpression(adapter);
    }

    @Override
    public void onAdClosed(AdData adInfo) {
        TopOnSplashAdapter.logger.log("ToponMediationSplash onAdClick");
        adapter.loadCallbacks.notifyClicked(adapter);
    }

    @Override
    public void onAdEnd(AdData adInfo) {
        TopOnSplashAdapter.logger.log("ToponMediationSplash onAdDismiss");
        adapter.loadCallbacks.notifyClosed(adapter);
    }

}
