/*
 * Maps a rewarded ad's AppLovin display lifecycle onto the owner's callbacks: the ad appearing is
 * an impression and its dismissal is closed.
 */
package com.ads.mediation;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

class AppLovinRewardedDisplayListener implements AppLovinAdDisplayListener {

    final AppLovinRewardedAdapter owner;

    AppLovinRewardedDisplayListener(AppLovinRewardedAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void adDisplayed(AppLovinAd ad) {
        owner.callbacks.notifyImpression(owner);
    }

    @Override
    public void adHidden(AppLovinAd ad) {
        owner.callbacks.notifyClosed(owner);
    }
}
