package com.ads.mediation;

import com.anythink.nativead.api.ATNativeAdView;

/**
 * Forwards native view events. A bind (after the impression was reported) maps to notifyImpression
 * and a click to notifyClicked. Shown and data-change events are dropped.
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
    public void onAdBound(ATNativeAdView atNativeAdView, AdData entity) {
        adapter.loadCallbacks.notifyImpression(adapter);
    }

    @Override
    public void onAdClicked(ATNativeAdView atNativeAdView) {
        adapter.loadCallbacks.notifyClicked(adapter);
    }

    @Override
    public void onAdDataChanged(ATNativeAdView atNativeAdView, AdData entity) {
    }

}
