package com.ads.mediation;

import com.taurusx.ads.core.api.listener.AdListener;
import com.taurusx.ads.core.api.model.AdError;

/**
 * Holds the banner adapter it was created for and passes the SDK's events to its callbacks: a
 * shown banner counts as an impression (the window listener reports shown).
 */
class TaurusxBannerListener implements AdListener {
    final TaurusxBannerAdapter owner;

    TaurusxBannerListener(TaurusxBannerAdapter owner) {this.owner = owner;}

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
