/*
 * Reports the result of a rewarded preload to the owner's callbacks. Unlike the interstitial load
 * listener it stores nothing, because the adapter already holds the ad object and asks it for
 * readiness. The SDK's error code is passed through unchanged.
 */
package com.ads.mediation;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;

class AppLovinRewardedLoadListener implements AppLovinAdLoadListener {

    final AppLovinRewardedAdapter owner;
    final long startTime;

    AppLovinRewardedLoadListener(AppLovinRewardedAdapter adapter, long started) {
        owner = adapter;
        startTime = started;
    }

    @Override
    public void adReceived(AppLovinAd ad) {
        owner.callbacks.notifyLoaded(owner);
    }

    @Override
    public void failedToReceiveAd(int errorCode) {
        owner.callbacks.notifyFailed(owner, errorCode);
    }
}
