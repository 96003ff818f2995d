/*
 * Listener that VideoAd reports to: basic ad events plus show failure, play start, play end and
 * reward.
 */
package com.ads.mediation;

import com.anythink.network.myoffer.MyOfferError;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface VideoAdListener extends AdListener2 {
    void onVideoAdPlayStart();

    void onVideoAdPlayEnd();

    void onVideoShowFailed(MyOfferError error);

    void onRewarded();
}
