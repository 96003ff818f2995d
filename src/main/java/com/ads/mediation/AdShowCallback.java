/*
 * Events reported while an ad is shown, from play start and end to click, reward and close.
 */
package com.ads.mediation;

import com.anythink.network.myoffer.MyOfferError;

import java.io.Serializable;

public interface AdShowCallback extends Serializable {
    void onShow();

    void onShowFailed(MyOfferError error);

    void onVideoPlayEnd();

    void onClick();

    void onVideoPlayStart();

    void onClose();

    void onRewarded();
}
