/*
 * VideoAd.show registers this callback in AdManager. It relays each player event to the owning
 * VideoAd's listener, logging the event under VideoAd.TAG and skipping the listener call when none
 * is set.
 */
package com.ads.mediation;

import com.anythink.network.myoffer.MyOfferError;

final class VideoShowCallback implements AdShowCallback {
    final VideoAd owner;

    VideoShowCallback(VideoAd ad) {
        owner = ad;
    }

    @Override
    public final void onShow() {
        Logger.log(VideoAd.TAG, "onShow.......");
        if (owner.listener != null) {
            owner.listener.onAdShow();
        }

        // The impression is tracked even without a listener, using the offer held by the VideoAd.
        ImpressionTracker.getInstance(owner.context).trackImpression(owner.offer);
    }

    @Override
    public final void onShowFailed(MyOfferError error) {
        // error is used for the log line before the listener check, so a null error throws here.
        Logger.log(VideoAd.TAG, "onVideoShowFailed......." + error.printStackTrace());
        if (owner.listener != null) {
            owner.listener.onVideoShowFailed(error);
        }
    }

    @Override
    public final void onVideoPlayEnd() {
        Logger.log(VideoAd.TAG, "onVideoPlayEnd.......");
        if (owner.listener != null) {
            owner.listener.onVideoAdPlayEnd();
        }
    }

    @Override
    public final void onClick() {
        Logger.log(VideoAd.TAG, "onClick.......");
        if (owner.listener != null) {
            owner.listener.onAdClick();
        }
    }

    @Override
    public final void onVideoPlayStart() {
        Logger.log(VideoAd.TAG, "onVideoPlayStart.......");
        if (owner.listener != null) {
            owner.listener.onVideoAdPlayStart();
        }
    }

    @Override
    public final void onClose() {
        Logger.log(VideoAd.TAG, "onClose.......");
        if (owner.listener != null) {
            owner.listener.onAdClosed();
        }

        // Rebuilds the key VideoAd.show used, from the owner's current showId, and unregisters
        // this callback after the listener has been told.
        String id = owner.placementId + owner.offerId + owner.showId;
        AdManager.getInstance().removeListener(id);
    }

    @Override
    public final void onRewarded() {
        Logger.log(VideoAd.TAG, "onRewarded.......");
        if (owner.listener != null) {
            owner.listener.onRewarded();
        }
    }
}
