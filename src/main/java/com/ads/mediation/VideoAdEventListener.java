/*
 * Extends the basic ad listener with a show failure event and video play start and end events.
 */
package com.ads.mediation;

import com.anythink.network.myoffer.MyOfferError;

@SuppressWarnings({"unused", "WeakerAccess"})
public interface VideoAdEventListener extends AdListener2 {
    void onVideoShowFailed(MyOfferError error);

    void onVideoAdPlayStart();

    void onVideoAdPlayEnd();
}
