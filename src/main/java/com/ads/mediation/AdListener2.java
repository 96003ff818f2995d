package com.ads.mediation;

import com.anythink.network.myoffer.MyOfferError;

/**
 * Load and display callbacks. VideoAdListener and VideoAdEventListener add video events on top of
 * these.
 */
public interface AdListener2 {
    /**
     * Called when an ad is loaded successfully.
     */
    void onAdLoaded();

    /**
     * Called when ad request fails.
     *
     * @param error The cause of failure.
     */
    void onAdLoadFailed(MyOfferError error);

    /**
     * Called when ad is showing on UI.
     */
    void onAdShow();

    /**
     * Called when an ad is clicked.
     */
    void onAdClick();

    /**
     * Called when an ad is closed.
     */
    void onAdClosed();
}
