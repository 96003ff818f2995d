/*
 * Forwards banner SDK callbacks to the adapter's callback list. Load success, shown (reported as
 * an impression), load failure (as code 0), dismissal and click are passed on; show failures and
 * onAdImpressed are dropped.
 */
package com.ads.mediation;

class TopOnBannerListener implements BannerViewListener {

    final TopOnBannerAdapter adapter;

    TopOnBannerListener(TopOnBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded() {
        // Set before notifying, so a callback that checks isReady already sees true.
        adapter.isAdReady = true;
        adapter.loadCallbacks.notifyLoaded(adapter);
    }

    @Override
    public void onAdShown(AdData entity) {
        adapter.loadCallbacks.notifyImpression(adapter);
    }

    @Override
    public void onAdLoadFailed(ErrorInfo adError) {
        adapter.loadCallbacks.notifyFailed(adapter, 0);
    }

    @Override
    public void onAdShowFailed(ErrorInfo adError) {
    }

    @Override
    public void onAdImpressed(AdData entity) {
    }

    @Override
    public void onAdDismissed(AdData entity) {
        adapter.loadCallbacks.notifyClosed(adapter);
    }

    @Override
    public void onAdClicked(AdData entity) {
        adapter.loadCallbacks.notifyClicked(adapter);
    }
}
