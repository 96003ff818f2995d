package com.ads.mediation;

/**
 * onAdStart counts as loaded, onAdExpose grants the reward, onAdImpress is the displayed notice,
 * onAdClick is the click and onAdClose dismisses. Failures report code 0. Failures that carry an
 * ad are dropped.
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
    public void onAdSuccess(AdData entity) {
    }

    @Override
    public void onAdFailure(ErrorInfo adError) {
        adapter.loadCallbacks.notifyFailed(adapter, 0);
    }

    @Override
    public void onAdFailureWithAd(ErrorInfo adError, AdData entity) {
    }

    @Override
    public void onAdExpose(AdData entity) {
        adapter.loadCallbacks.notifyRewarded(adapter, new AdClosedEvent());
    }

    @Override
    public void onAdImpress(AdData entity) {
        adapter.loadCallbacks.notifyImpression(adapter);
    }

    @Override
    public void onAdClick(AdData entity) {
        adapter.loadCallbacks.notifyClicked(adapter);
    }


    @Override
    public void onAdClose(AdData entity) {
        adapter.loadCallbacks.notifyClosed(adapter);
    }

}
