/*
 * Drives one offer video ad. load checks the ids, fetches the offer from OfferManager and asks it
 * to load, and VideoLoadCallback passes the result on. show registers a VideoShowCallback in
 * AdManager and starts VideoPlayer, and isReady asks OfferManager. Failures in load and show reach
 * the listener only if one is set, and caught exceptions become -9999 failures or a false result.
 */
package com.ads.mediation;

import android.content.Context;
import android.text.TextUtils;

import com.anythink.network.myoffer.MyOfferErrorCode;

import java.util.Map;

public class VideoAd extends OfferAdBase {
    public static final String TAG = "bed";
    com.anythink.myoffer.c.a offer;
    VideoAdListener listener;
    /**
     * Time in milliseconds of the latest show; it is part of the AdManager key, and
     * VideoShowCallback rebuilds the same key from it on close.
     */
    long showId;

    public VideoAd(Context context, String placementId, String offerId, String settingId, boolean cacheEnabled) {
        super(context, placementId, offerId, settingId, cacheEnabled);
    }

    public final void load() {
        try {
            // Both ids are needed for the lookup; each failure path returns right after reporting,
            // so no load is started.
            if (TextUtils.isEmpty(offerId) || TextUtils.isEmpty(placementId)) {
                if (listener != null) {
                    listener.onAdLoadFailed(MyOfferErrorCode.get("30001", "offerid、placementid can not be null!"));
                }

                return;
            }
            // Kept for show() and isReady(). Calling load() again overwrites it.
            offer = OfferManager.getInstance(context).getOffer(placementId, offerId);
            if (offer == null) {
                if (listener != null) {
                    listener.onAdLoadFailed(MyOfferErrorCode.get("30001", "No fill, offer = null!"));
                }

                return;
            }
            if (setting == null) {
                if (listener != null) {
                    listener.onAdLoadFailed(MyOfferErrorCode.get("30002", "No fill, setting = null!"));
                }

                return;
            }
            // The result arrives later through VideoLoadCallback, which reads this ad's listener
            // at that moment, so a listener set after load still gets the outcome.
            OfferManager.getInstance(context).loadOffer(placementId, offer, setting, new VideoLoadCallback(this));
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onAdLoadFailed(MyOfferErrorCode.get("-9999", e.getMessage()));
            }
        }
    }

    /**
     * Set a callback for ad events.
     */
    public final void setListener(VideoAdListener listener) {
        this.listener = listener;
    }

    /**
     * Show the ad.
     */
    public final void show(Map<String, Object> adData) {
        try {
            if (context == null) {
                if (listener != null) {
                    listener.onVideoShowFailed(MyOfferErrorCode.get("30001", "context = null!"));
                }

                return;
            }
            // adData must hold all three keys; a missing key throws NullPointerException and a
            // non-Integer orientation a ClassCastException, and both are reported as -9999 show
            // failures.
            String requestId = adData.get("extra_request_id").toString();
            String scenario = adData.get("extra_scenario").toString();
            int orientation = (Integer) adData.get("extra_orientation");
            // Show id taken from the current time.
            showId = System.currentTimeMillis();
            // Key example: placementId "p1", offerId "o2" and showId 1700 give "p1o21700", the
            // same id VideoShowCallback.onClose removes.
            String id = placementId + offerId + showId;
            AdManager.getInstance().putListener(id, new VideoShowCallback(this));
            VideoPlayer.start(context, requestId, scenario, 1, offer, placementId, offerId, setting, orientation, showId);
        } catch (Exception e) {
            e.printStackTrace();
            if (listener != null) {
                listener.onVideoShowFailed(MyOfferErrorCode.get("-9999", e.getMessage()));
            }
        }
    }

    /**
     * Check whether the ad is ready or not to be shown.
     */
    public final boolean isReady() {
        try {
            if (context == null) {
                Logger.log(TAG, "isReady() context = null!");
                return false;
            }

            if (TextUtils.isEmpty(placementId)) {
                Logger.log(TAG, "isReady() mPlacementId = null!");
                return false;
            }

            if (TextUtils.isEmpty(offerId)) {
                Logger.log(TAG, "isReady() mOfferId = null!");
                return false;
            }

            // Unlike show, isReady fetches the offer itself if load has not run yet, and keeps it
            // in the field.
            if (offer == null) {
                offer = OfferManager.getInstance(context).getOffer(placementId, offerId);
                if (offer == null) {
                    Logger.log(TAG, "isReady() MyOffer no exist!");
                    return false;
                }
            }
            return OfferManager.getInstance(context).isReady(offer, cacheEnabled);
        } catch (Exception e) {
            e.printStackTrace();

            return false;
        }
    }
}
