/*
 * Relays Baidu interstitial events to the owning adapter's callbacks, logging each one. Ready
 * becomes loaded and present becomes an impression. Failures carry only a message and are reported
 * with code -1. On dismissal, rewarded is reported before closed when the owner's client key
 * matches the reward type.
 */
package com.ads.mediation;

import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;

class BaiduInterstitialListener2 implements InterstitialAdListener {

    final BaiduInterstitialAdapter owner;

    BaiduInterstitialListener2(BaiduInterstitialAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void onAdClick(InterstitialAd adView) {
        BaiduInterstitialAdapter.LOG.log("BaiduMediationInterstitial onAdClick");
        owner.callbacks.notifyClicked(owner);
    }

    @Override
    public void onAdDismissed() {
        BaiduInterstitialAdapter.LOG.log("BaiduMediationInterstitial onAdDismissed");
        // The constant is the receiver, so a null client key gives false rather than an exception,
        // and the match ignores case.
        if (owner.config != null && StringConstants.REWARD_TYPE.equalsIgnoreCase(owner.config.getClientKey())) {
            owner.callbacks.notifyRewarded(owner, new AdClosedEvent());
        }
        owner.callbacks.notifyClosed(owner);
    }

    @Override
    public void onAdFailed(String message) {
        BaiduInterstitialAdapter.LOG.log("BaiduMediationInterstitial onAdFailed msg:" + message);
        // Only the message is logged; the callback receives the fixed code -1.
        owner.callbacks.notifyFailed(owner, -1);
    }

    @Override
    public void onAdPresent() {
        BaiduInterstitialAdapter.LOG.log("BaiduMediationInterstitial onAdPresent");
        owner.callbacks.notifyImpression(owner);
    }

    @Override
    public void onAdReady() {
        BaiduInterstitialAdapter.LOG.log("BaiduMediationInterstitial onAdReady");
        owner.callbacks.notifyLoaded(owner);
    }
}
