/*
 * Relays IronSource interstitial events to the bound adapter's callback list: ready as loaded,
 * failure with the SDK code, opened as impression and closed as closed.
 */
package com.ads.mediation;

import android.content.Context;

import com.ironsource.mediationsdk.sdk.InterstitialListener;

class IronSourceInterstitialListener implements InterstitialListener {

    final IronSourceInterstitialAdapter adapter;
    /**
     * The application context handed in by load.
     */
    final Context context;

    IronSourceInterstitialListener(IronSourceInterstitialAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public void onInterstitialAdReady() {
        adapter.callbacks.notifyLoaded(adapter);
    }

    @Override
    public void onInterstitialAdLoadFailed(int errorCode) {
        // The SDK error code is passed through unchanged.
        adapter.callbacks.notifyFailed(adapter, errorCode);
    }

    @Override
    public void onInterstitialAdOpened() {
        adapter.callbacks.notifyImpression(adapter);
    }

    @Override
    public void onInterstitialAdClosed() {
        adapter.callbacks.notifyClosed(adapter);
    }
}
