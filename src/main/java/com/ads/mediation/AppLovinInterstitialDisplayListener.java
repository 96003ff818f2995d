/*
 * Maps an interstitial's AppLovin display lifecycle onto the owner's callbacks: the ad appearing
 * is reported as an impression and its dismissal as closed.
 */
package com.ads.mediation;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdDisplayListener;

class AppLovinInterstitialDisplayListener implements AppLovinAdDisplayListener {

    final AppLovinInterstitialAdapter owner;

    AppLovinInterstitialDisplayListener(AppLovinInterstitialAdapter adapter) {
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
