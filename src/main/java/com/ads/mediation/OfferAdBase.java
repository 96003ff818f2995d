/*
 * Holds the shared state of an offer ad: its ids, the cache flag, the application context and a
 * setting object looked up from the setting id when constructed.
 */
package com.ads.mediation;

import android.content.Context;

/**
 * Base ad
 *
 */
@SuppressWarnings({"WeakerAccess", "unused"})
public abstract class OfferAdBase {
    protected Context context;
    protected String placementId, offerId, settingId;
    protected boolean cacheEnabled;
    protected com.anythink.myoffer.c.c setting;

    public OfferAdBase(Context context, String placementId,
                       String offerId, String settingId, boolean cacheEnabled) {
        this.context = context.getApplicationContext();
        this.placementId = placementId;
        this.offerId = offerId;
        this.settingId = settingId;
        this.cacheEnabled = cacheEnabled;
        // The lookup runs once, here; VideoAd.load reports a null setting as a 30002 failure.
        this.setting = com.anythink.myoffer.c.c.I(this.settingId);
    }
}
