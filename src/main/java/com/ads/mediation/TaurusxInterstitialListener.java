package com.ads.mediation;

import com.taurusx.ads.core.api.listener.AdListener;

/**
 * Holds the interstitial adapter it was created for.
 */
class TaurusxInterstitialListener implements AdListener {
    final TaurusxInterstitialAdapter owner;

    TaurusxInterstitialListener(TaurusxInterstitialAdapter owner) {
        this.owner = owner;
    }
}
