package com.ads.mediation;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdVideoPlaybackListener;

/**
 * Links AppLovin video playback events to the rewarded adapter.
 */
class AppLovinRewardedVideoListener implements AppLovinAdVideoPlaybackListener {

    final AppLovinRewardedAdapter owner;

    AppLovinRewardedVideoListener(AppLovinRewardedAdapter adapter) {
        owner = adapter;
    }

    /**
     * The video plays inside the display that the display listener reports; no callback event
     * stands for it.
     */
    @Override
    public void videoPlaybackBegan(AppLovinAd ad) {
    }

    @Override
    public void videoPlaybackEnded(AppLovinAd ad, double percentViewed, boolean fullyWatched) {
    }
}
