package com.ads.mediation;

import com.taurusx.ads.core.api.listener.AdListener;

/**
 * Holds the splash adapter it was created for.
 */
class TaurusxSplashListener implements AdListener {
    final TaurusxSplashAdapter owner;

    TaurusxSplashListener(TaurusxSplashAdapter owner) {this.owner = owner;}
}
