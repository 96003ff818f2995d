package com.ads.mediation;

import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

/**
 * Links AppLovin video playback events to the rewarded adapter.
 */
class AppLovinRewardedVideoListener implements AppLovinAdVideoPlaybackListener {

    final AppLovinRewardedAdapter owner;

    AppLovinRewardedVideoListener(AppLovinRewardedAdapter adapter) {
        owner = adapter;
    }
}
