package com.ads.mediation;

/**
 * Forwards banner SDK events to the adapter's callback holder. Load failures always report code 0.
 * Show failures and impressions are not forwarded.
 */
class TopOnBannerListener implements BannerAdListener {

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
    public void onAdShown(AdInfo entity) {
        adapter.loadCallbacks.notifyDisplayed(adapter);
    }

    @Override
    public void onAdLoadFailed(AdError2 adError2) {
        adapter.loadCallbacks.notifyFailed(adapter, 0);
    }

    @Override
    public void onAdShowFailed(AdError2 adError2) {
    }

    @Override
    public void onAdImpressed(AdInfo entity) {
    }

    @Override
    public void onAdDismissed(AdInfo entity) {
        adapter.loadCallbacks.notifyDismissed(adapter);
    }

    @Override
    public void onAdClicked(AdInfo entity) {
        adapter.loadCallbacks.notifyTap(adapter);
    }
}
