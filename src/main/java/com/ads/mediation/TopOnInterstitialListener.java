/*
 * Maps interstitial SDK events onto the adapter's callback list: load, load failure as code 0,
 * impression, click and dismissal. Shown, show-failure and video-end events are dropped.
 */
package com.ads.mediation;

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
    public void onAdLoadFailed(ErrorInfo adError) {
        adapter.loadCallbacks.notifyFailed(adapter, 0);
    }

    @Override
    public void onAdShown(AdData entity) {
    }

    @Override
    public void onAdShowFailed(ErrorInfo adError) {
    }

    @Override
    public void onAdImpressed(AdData entity) {
        adapter.loadCallbacks.notifyImpression(adapter);
    }

    @Override
    public void onAdClicked(AdData entity) {
        adapter.loadCallbacks.notifyClicked(adapter);
    }

    @Override
    public void onAdDismissed(AdData entity) {
        // A dismissal also grants a reward when the settings' client key equals
        // REWARDED_CLIENT_KEY, ignoring case. The reward is sent before closed, and null settings
        // skip the reward.
        if (adapter.adRequest != null && StringConstants2.REWARDED_CLIENT_KEY.equalsIgnoreCase(adapter.adRequest.getClientKey())) {
            adapter.loadCallbacks.notifyRewarded(adapter, new AdClosedEvent());
        }
        adapter.loadCallbacks.notifyClosed(adapter);
    }

    @Override
    public void onAdVideoEnd(AdData atAdInfo) {
    }

}
