/*
 * Relays feed-ad clicks and dislike taps to the KSATFeedAd wrapper this listener was built for;
 * show events are accepted and ignored.
 */
package com.ads.mediation;

import com.anythink.network.ks.KSATFeedAd;
import com.kwad.sdk.api.KsFeedAd;

/**
 * 快手信息流广告交互回调
 */
public final class KsFeedInteractionListener implements KsFeedAd.AdInteractionListener {
    final KSATFeedAd ad;
    public KsFeedInteractionListener(KSATFeedAd ad){
        this.ad = ad;
    }

    @Override
    public void onAdClicked() {
        ad.notifyAdClicked();
    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onDislikeClicked() {
        ad.notifyAdDislikeClick();
    }
}
