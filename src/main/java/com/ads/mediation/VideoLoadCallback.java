/*
 * Forwards the outcome of an OfferManager load to the owning VideoAd's listener. The listener is
 * read when the callback fires, and the event is dropped if none is set.
 */
package com.ads.mediation;

import com.anythink.network.myoffer.MyOfferError;

/**
 * video ad load callback
 *
 */
final class VideoLoadCallback implements OfferLoadCallback {
    final VideoAd owner;

    VideoLoadCallback(VideoAd ad) {
        super();
        owner = ad;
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
