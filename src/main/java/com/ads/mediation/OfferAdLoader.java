/*
 * load finds the offer in OfferManager by placement and offer id. It reports no fill at once when
 * either id is empty, the offer is unknown or the inherited setting is null. Otherwise it starts
 * caching the offer's files, and ZoneLoadCallback hears the outcome on the main looper.
 */
package com.ads.mediation;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.network.myoffer.MyOfferErrorCode;

/**
 * Loads an offer without showing it: its files are cached and the listener gets loaded or the
 * error (through ZoneLoadCallback).
 */
public class OfferAdLoader extends OfferAdBase {
    /**
     * May be null. The no-fill path then reports nothing.
     */
    AdListener2 listener;

    public OfferAdLoader(Context context, String placementId, String offerId, String settingId, boolean cacheEnabled) {
        super(context, placementId, offerId, settingId, cacheEnabled);
    }

    public final void setListener(AdListener2 listener) {
        this.listener = listener;
    }

    public final void load() {
        com.anythink.myoffer.c.a offer = TextUtils.isEmpty(placementId) || TextUtils.isEmpty(offerId)
                ? null : OfferManager.getInstance(context).getOffer(placementId, offerId);
        if (offer == null || setting == null) {
            if (listener != null) {
                listener.onAdLoadFailed(MyOfferErrorCode.get("30001", "No fill!"));
            }
            return;
        }
        // Returns immediately. The download runs on OfferManager's executor, and the result is
        // posted back to the main looper.
        OfferManager.getInstance(context).loadOffer(placementId, offer, setting, new ZoneLoadCallback(this));
    }
}
