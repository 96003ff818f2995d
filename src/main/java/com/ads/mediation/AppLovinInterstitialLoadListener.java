/*
 * Receives the outcome of the interstitial load that the adapter starts. A received ad goes into
 * the owner's ad field, which turns isReady true and lets show render it. A failure passes the
 * SDK's error code to the owner's callbacks unchanged.
 */
package com.ads.mediation;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

class AppLovinInterstitialLoadListener implements AppLovinAdLoadListener {

    final AppLovinInterstitialAdapter owner;
    final long startTime;

    AppLovinInterstitialLoadListener(AppLovinInterstitialAdapter adapter, long startedAt) {
        owner = adapter;
        startTime = startedAt;
    }

    /** The received ad is the one the adapter shows. */
    @Override
    public void adReceived(AppLovinAd ad) {
        owner.ad = ad;
        owner.callbacks.notifyLoaded(owner);
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        owner.callbacks.notifyFailed(owner, errorCode);
    }
}
