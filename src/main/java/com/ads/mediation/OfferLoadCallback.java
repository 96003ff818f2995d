package com.ads.mediation;

import com.anythink.network.myoffer.MyOfferError;

/**
 * Result of OfferManager.loadOffer: the offer's files are cached, or the error.
 */
interface OfferLoadCallback {
    void onLoaded();

    void onError(MyOfferError error);
}
