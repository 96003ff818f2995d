/*
 * Does the same forwarding as VideoLoadCallback, but for an OfferAdLoader. A load success or
 * failure goes to the loader's listener as read when the callback fires, and is dropped if that
 * listener is unset.
 */
package com.ads.mediation;

import com.anythink.network.myoffer.MyOfferError;

/**
 * Ad load callback
 *
 */
final class ZoneLoadCallback implements OfferLoadCallback {
    final OfferAdLoader owner;

    ZoneLoadCallback(OfferAdLoader loader) {
        super();
        owner = loader;
    }

    @Override
    public final void onLoaded() {
        if (owner.listener != null) {
            owner.listener.onAdLoaded();
        }
    }

    @Override
    public final void onError(MyOfferError error) {
        if (owner.listener != null) {
            owner.listener.onAdLoadFailed(error);
        }
    }
}
