// Stand-in for the anythink SDK's in-house offer network (com.anythink.network.myoffer): its rewarded video adapter.
package com.anythink.network.myoffer;

import android.app.Activity;
import android.content.Context;

import com.ads.mediation.OfferManager;
import com.ads.mediation.RewardedNetworkAdapter;
import com.ads.mediation.VideoAd;
import com.ads.mediation.VideoAdListener;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * Loads the source's offer as a {@link VideoAd}: the server extras hold the offer ({@code offer})
 * with its id ({@code offer_id}) and its show setting ({@code setting}); ready once its video is
 * cached.
 */
public class MyOfferATRewardedVideoAdapter extends RewardedNetworkAdapter {

    VideoAd videoAd;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        String placementId = getTrackingInfo().getPlacementId();
        String offerId = serverExtras.containsKey("offer_id") ? serverExtras.get("offer_id").toString() : "";
        String settingId = null;
        try {
            if (serverExtras.containsKey("offer")) {
                OfferManager.getInstance(context).addOffer(placementId,
                        new com.anythink.myoffer.c.a(new JSONObject(serverExtras.get("offer").toString())));
            }
            if (serverExtras.containsKey("setting")) {
                settingId = com.anythink.myoffer.c.c.I(new JSONObject(serverExtras.get("setting").toString())).getId();
            }
        } catch (Exception e) {
            // A malformed offer or setting is missing; the load reports it.
        }
        videoAd = new VideoAd(context, placementId, offerId, settingId, true);
        videoAd.setListener(new VideoAdListener() {
            @Override
            public void onAdLoaded() {
                if (mLoadListener != null) {
                    mLoadListener.onAdsLoaded();
                }
            }

            @Override
            public void onAdLoadFailed(MyOfferError error) {
                if (mLoadListener != null) {
                    mLoadListener.onLoadError(error.getCode(), error.getDesc());
                }
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdClick() {
                if (mImpressionListener != null) {
                    mImpressionListener.onClicked();
                }
            }

            @Override
            public void onAdClosed() {
                if (mImpressionListener != null) {
                    mImpressionListener.onClosed();
                }
            }

            @Override
            public void onVideoAdPlayStart() {
                if (mImpressionListener != null) {
                    mImpressionListener.onVideoStart();
                }
            }

            @Override
            public void onVideoAdPlayEnd() {
                if (mImpressionListener != null) {
                    mImpressionListener.onVideoEnd();
                }
            }

            @Override
            public void onVideoShowFailed(MyOfferError error) {
                if (mImpressionListener != null) {
                    mImpressionListener.onPlayFailed(error.getCode(), error.getDesc());
                }
            }

            @Override
            public void onRewarded() {
                if (mImpressionListener != null) {
                    mImpressionListener.onReward();
                }
            }
        });
        videoAd.load();
    }

    /** Plays the offer in the orientation of the activity (portrait without one). */
    @Override
    public void show(Activity activity) {
        Map<String, Object> extras = new HashMap<>();
        extras.put("extra_request_id", getTrackingInfo().getRequestId());
        extras.put("extra_scenario", "");
        extras.put("extra_orientation", activity != null ? activity.getResources().getConfiguration().orientation : 1);
        videoAd.show(extras);
    }

    @Override
    public String getNetworkName() {
        return "MyOffer";
    }

    @Override
    public boolean isAdReady() {
        return videoAd != null && videoAd.isReady();
    }

    @Override
    public void destory() {
        videoAd = null;
    }
}
