package com.ads.mediation;

import com.taurusx.ads.core.api.listener.AdListener;

/**
 * Holds the keyed interstitial adapter it was created for.
 */
class TaurusxKeyedInterstitialListener implements AdListener {
    final TaurusxKeyedInterstitialAdapter owner;

    TaurusxKeyedInterstitialListener(TaurusxKeyedInterstitialAdapter owner) {
        this.owner = owner;
    }
}
