/*
 * Handles the native manager's load result and reports any failure with code 0.
 */
package com.ads.mediation;

class TopOnNativeLoadListener implements AdLoadCallback {

    final TopOnNativeAdapter adapter;

    TopOnNativeLoadListener(TopOnNativeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onLoaded() {
        // The ad is stored before notifying, so isReady is already true inside the loaded
        // callback.
        adapter.nativeAdView = adapter.nativeAd.createAd();
        adapter.loadCallbacks.notifyLoaded(adapter);
    }

    @Override
    public void onFailed(ErrorInfo adError) {
        adapter.loadCallbacks.notifyFailed(adapter, 0);
    }
}
