package com.ads.mediation;

/**
 * onAdStart counts as loaded, onAdExpose grants the reward, onAdImpress is the displayed notice,
 * and onAdClose dismisses. Failures report code 0. Failures that carry an ad, and clicks, are
 * dropped.
 */
class TopOnRewardedListener implements SplashCallback {

    final TopOnRewardedAdapter adapter;

    TopOnRewardedListener(TopOnRewardedAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdStart() {
        adapter.loadCallbacks.notifyLoaded(adapter);
    }

    @Override
    public void onAdSuccess(AdInfo entity) {
        adapter.loadCallbacks.notifyTap(adapter);
    }

    @Override
    public void onAdFailure(AdError2 adError2) {
        adapter.loadCallbacks.notifyFailed(adapter, 0);
    }

    @Override
    public void onAdFailureWithAd(AdError2 adError2, AdInfo entity) {
    }

    @Override
    public void onAdExpose(AdInfo entity) {
        adapter.loadCallbacks.notifyRewarded(adapter, new RewardInfo());
    }

    @Override
    public void onAdImpress(AdInfo entity) {
        adapter.loadCallbacks.notifyDisplayed(adapter);
    }

    @Override
    public void onAdClick(AdInfo entity) {
    }


    @Override
    public void onAdClose(AdInfo entity) {
        adapter.loadCallbacks.notifyDismissed(adapter);
    }

}
