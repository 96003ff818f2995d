package com.ads.mediation;

/**
 * Forwards interstitial events. The displayed notice comes from the impression event, not from
 * onAdShown. Load failures always report code 0.
 */
class TopOnInterstitialListener implements InterstitialAdListener {

    final TopOnInterstitialAdapter adapter;

    TopOnInterstitialListener(TopOnInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded() {
        adapter.loadCallbacks.notifyLoaded(adapter);
    }

    @Override
    public void onAdLoadFailed(AdError2 adError2) {
        adapter.loadCallbacks.notifyFailed(adapter, 0);
    }

    @Override
    public void onAdShown(AdInfo entity) {
    }

    @Override
    public void onAdShowFailed(AdError2 adError2) {
    }

    @Override
    public void onAdImpressed(AdInfo entity) {
        adapter.loadCallbacks.notifyDisplayed(adapter);
    }

    @Override
    public void onAdClicked(AdInfo entity) {
    }

    @Override
    public void onAdDismissed(AdInfo entity) {
        // The reward is sent only when the settings' client key equals REWARDED_CLIENT_KEY,
        // ignoring case. It is always sent before the dismiss notice.
        if (adapter.adRequest != null && StringConstants2.REWARDED_CLIENT_KEY.equalsIgnoreCase(adapter.adRequest.getClientKey())) {
            adapter.loadCallbacks.notifyRewarded(adapter, new RewardInfo());
        }
        adapter.loadCallbacks.notifyDismissed(adapter);
    }

    @Override
    public void onAdVideoEnd(AdInfo atAdInfo) {
        adapter.loadCallbacks.notifyTap(adapter);
    }

}
