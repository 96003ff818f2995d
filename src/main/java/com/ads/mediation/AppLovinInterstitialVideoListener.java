package com.ads.mediation;

import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

/**
 * Links AppLovin video playback events to the interstitial's adapter.
 */
class AppLovinInterstitialVideoListener implements AppLovinAdVideoPlaybackListener {

    final AppLovinInterstitialAdapter owner;

    AppLovinInterstitialVideoListener(AppLovinInterstitialAdapter adapter) {
        owner = adapter;
    }
}
