/*
 * Forwards AppLovin click events on an interstitial to the owning adapter's callbacks; show
 * attaches a new instance each time it renders an ad.
 */
package com.ads.mediation;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;

class AppLovinInterstitialClickListener implements AppLovinAdClickListener {

    final AppLovinInterstitialAdapter owner;

    AppLovinInterstitialClickListener(AppLovinInterstitialAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void adClicked(AppLovinAd ad) {
        owner.callbacks.notifyClicked(owner);
    }
}
