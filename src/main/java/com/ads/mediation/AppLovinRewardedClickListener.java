/*
 * Forwards AppLovin click events on a rewarded ad to the owning adapter's callbacks; show creates
 * a new instance for each display.
 */
package com.ads.mediation;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;

class AppLovinRewardedClickListener implements AppLovinAdClickListener {

    final AppLovinRewardedAdapter owner;

    AppLovinRewardedClickListener(AppLovinRewardedAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void adClicked(AppLovinAd ad) {
        owner.callbacks.notifyClicked(owner);
    }
}
