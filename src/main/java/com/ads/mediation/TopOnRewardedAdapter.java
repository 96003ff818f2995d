/*
 * Wraps a TopOn rewarded ad held in a SplashAdHost. load reads the settings, creates the host with
 * the network id and starts loading; show presents it over the top activity once it reports ready.
 * TopOnRewardedListener forwards SDK events, including the reward, into loadCallbacks, which
 * receives the load callback in load and the show callback in show. getOption exposes the settings
 * and the price value read from them.
 */
package com.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public class TopOnRewardedAdapter implements RewardedAdapter {

    private static final Logger logger = LoggerFactory.getLogger(StringConstants2.LOGGER_NAME);
    final AdCallbackList<AdEvent2> loadCallbacks = new AdCallbackList<>();
    private String placementId;
    private SplashAdHost rewardedAd;
    private AdSettings2 adRequest;
    private Long priceValue;
    private Context appContext;

    public TopOnRewardedAdapter() {
    }

    @Override
    public Object getOption(String key) {
        if (StringConstants2.KEY_AD_SETTINGS.equals(key)) {
            return adRequest;
        } else if (StringConstants2.KEY_PRICE_VALUE.equals(key)) {
            return priceValue;
        }
        return null;
    }

    @Override
    public void load(Context context, AdRequest req, Map<String, Object> additionalAppRequestParams, AdLoadCallback3<AdEvent2> loadCallback) {
        appContext = context.getApplicationContext();
        this.adRequest = AdHelper.getSettings(additionalAppRequestParams);
        this.priceValue = adRequest.getExpiresAt();
        this.loadCallbacks.setLoadCallback(loadCallback);
        this.loadCallbacks.setParams(additionalAppRequestParams);
        this.loadCallbacks.setAdapter(this);
        String adId = adRequest.getNetwork();
        this.placementId = adRequest.getFormat();
        // An empty id, or the text null in any case, falls back to DEFAULT_PLACEMENT_ID; the
        // resulting id is only stored.
        if (TextUtils.isEmpty(placementId) || "null".equalsIgnoreCase(placementId))
            placementId = StringConstants2.DEFAULT_PLACEMENT_ID;
        SplashAdHost rewardedAd = new SplashAdHost(context, adId);
        rewardedAd.setListener(new TopOnRewardedListener(this));
        logger.log("ToponMediationRewardedVideoAd loadAd adId:" + adId);
        rewardedAd.load();
        this.rewardedAd = rewardedAd;
    }


    @Override
    public void show(AdRequest req, AdLoadCallback3<AdEvent2> loadCallback) {
        this.loadCallbacks.setUnitId(req != null ? req.getUnitId() : null);
        this.loadCallbacks.setShowCallback(loadCallback);
        // A missing or not-ready host reports show failure 100008 and shows nothing.
        if (this.rewardedAd == null || !this.rewardedAd.isReady()) {
            this.loadCallbacks.notifyShowFailed(this, 100008);
        } else {
            // With no top activity the host is shown without one; shown is reported right after
            // either show request.
            Activity activity = AdManager2.getInstance(appContext).getTopActivity();
            if (activity != null) {
                this.rewardedAd.show(activity);
            } else {
                this.rewardedAd.showWithoutActivity();
            }
            this.loadCallbacks.notifyShown(this);
        }
    }


    @Override
    public boolean isReady() {
        // Readiness comes from the host itself, not from the loaded callback.
        return this.rewardedAd != null && this.rewardedAd.isReady();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void destroy() {
        if (this.rewardedAd != null) {
            this.rewardedAd.destroy();
        }
        // Cleared unconditionally so isReady reports false after destroy.
        this.rewardedAd = null;
        this.loadCallbacks.clear();
    }

    @Override
    public void onResume() {
    }


}
