package com.ads.mediation;

import com.taurusx.ads.core.api.listener.AdListener;

/**
 * Holds the banner adapter it was created for.
 */
class TaurusxBannerListener implements AdListener {
    final TaurusxBannerAdapter owner;

    TaurusxBannerListener(TaurusxBannerAdapter owner) {this.owner = owner;}
}
