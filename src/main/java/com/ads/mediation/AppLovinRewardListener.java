/*
 * Turns AppLovin's verified-reward signal into a rewarded notification on the owning adapter's
 * callbacks, with a new AdClosedEvent as the payload.
 */
package com.ads.mediation;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdRewardListener;

class AppLovinRewardListener implements AppLovinAdRewardListener {

    final AppLovinRewardedAdapter owner;

    AppLovinRewardListener(AppLovinRewardedAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void userRewardVerified(AppLovinAd ad) {
        owner.callbacks.notifyRewarded(owner, new AdClosedEvent());
    }
}
