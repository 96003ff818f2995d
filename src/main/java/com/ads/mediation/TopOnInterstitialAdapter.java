/*
 * Wraps a TopOn interstitial host. load reads the settings, creates the host with the network id
 * and starts loading; show displays it over the top activity once the host reports ready.
 * TopOnInterstitialListener forwards SDK events into loadCallbacks, which receives its load
 * callback in load and its show callback in show. getOption exposes the settings and the price
 * value taken from them.
 */
package com.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public class TopOnInterstitialAdapter implements InterstitialAdapter {

    private static final Logger logger = LoggerFactory.getLogger(StringConstants2.LOGGER_NAME);
    final AdCallbackList<AdEvent2> loadCallbacks = new AdCallbackList<>();
    private String placementId;
    private InterstitialAdHost interstitialAd;
    /**
     * Package-visible so the listener can check the client key on dismissal.
     */
    AdSettings2 adRequest;
    private Long priceValue;
    private Context appContext;

    public TopOnInterstitialAdapter() {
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
        // An empty id, or the literal text null in any case such as NULL, falls back to
        // DEFAULT_PLACEMENT_ID; the id is only stored.
        if (TextUtils.isEmpty(placementId) || "null".equalsIgnoreCase(placementId))
            placementId = StringConstants2.DEFAULT_PLACEMENT_ID;
        InterstitialAdHost interstitialAd = new InterstitialAdHost(context, adId);
        interstitialAd.setListener(new TopOnInterstitialListener(this));
        logger.log("ToponMediationInterstitial loadAd adId:" + adId);
        interstitialAd.load();
        this.interstitialAd = interstitialAd;
    }

    @Override
    public void show(AdRequest req, AdLoadCallback3<AdEvent2> loadCallback) {
        this.loadCallbacks.setUnitId(req != null ? req.getUnitId() : null);
        this.loadCallbacks.setShowCallback(loadCallback);
        // If the host is not loaded, was never created or was destroyed, show failure 100008 is
        // reported instead of showing.
        if (this.interstitialAd == null || !this.interstitialAd.isReady()) {
            this.loadCallbacks.notifyShowFailed(this, 100008);
        } else {
            // Without a top activity the host's showWithoutActivity is used; in both branches
            // shown is reported right after the show request.
            Activity activity = AdManager2.getInstance(appContext).getTopActivity();
            if (activity != null) {
                this.interstitialAd.show(activity);
            } else {
                this.interstitialAd.showWithoutActivity();
            }
            this.loadCallbacks.notifyShown(this);
        }
    }

    @Override
    public boolean isReady() {
        return this.interstitialAd != null && this.interstitialAd.isReady();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void destroy() {
        if (this.interstitialAd != null) {
            this.interstitialAd.destroy();
        }
        // Nulled even when already null, so isReady and show treat the adapter as empty
        // afterwards.
        this.interstitialAd = null;
        this.loadCallbacks.clear();
    }

    @Override
    public void onResume() {
    }

}
