package com.ads.mediation;

import com.taurusx.ads.core.api.listener.AdListener;
import com.taurusx.ads.core.api.model.AdError;

/**
 * Holds the keyed interstitial adapter it was created for and passes the SDK's events to
 * its callbacks: the SDK's shown counts as an impression (show reports shown).
 */
class TaurusxKeyedInterstitialListener implements AdListener {
    final TaurusxKeyedInterstitialAdapter owner;

    TaurusxKeyedInterstitialListener(TaurusxKeyedInterstitialAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onAdLoaded() {
        owner.callbacks.notifyLoaded(owner);
    }

    @Override
    public void onAdFailedToLoad(AdError error) {
        owner.callbacks.notifyFailed(owner, error.getCode());
    }

    @Override
    public void onAdShown() {
        owner.callbacks.notifyImpression(owner);
    }

    @Override
    public void onAdClicked() {
        owner.callbacks.notifyClicked(owner);
    }

    @Override
    public void onAdClosed() {
        owner.callbacks.notifyClosed(owner);
    }
}
