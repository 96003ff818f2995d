package com.ads.mediation;

import com.anythink.nativead.api.ATNativeAdView;

/**
 * Forwards native view events. A bind maps to notifyTap and a data change maps to notifyDisplayed.
 * Shown and click events are dropped.
 */
class TopOnNativeEventListener implements NativeAdViewListener {

    final TopOnNativeAdapter adapter;

    TopOnNativeEventListener(TopOnNativeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdShown(ATNativeAdView atNativeAdView) {
    }

    @Override
    public void onAdShownAt(ATNativeAdView atNativeAdView, int visible) {
    }

    @Override
    public void onAdBound(ATNativeAdView atNativeAdView, AdInfo entity) {
        adapter.loadCallbacks.notifyTap(adapter);
    }

    @Override
    public void onAdClicked(ATNativeAdView atNativeAdView) {
    }

    @Override
    public void onAdDataChanged(ATNativeAdView atNativeAdView, AdInfo entity) {
        adapter.loadCallbacks.notifyDisplayed(adapter);
    }

}
