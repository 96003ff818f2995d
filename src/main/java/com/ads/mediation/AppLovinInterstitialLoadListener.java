package com.ads.mediation;

import com.applovin.sdk.AppLovinAdLoadListener;

/**
 * Holds the adapter and the load start time so load results can be timed.
 */
class AppLovinInterstitialLoadListener implements AppLovinAdLoadListener {

    final AppLovinInterstitialAdapter owner;
    final long startTime;

    AppLovinInterstitialLoadListener(AppLovinInterstitialAdapter adapter, long startedAt) {
        owner = adapter;
        startTime = startedAt;
    }
}
