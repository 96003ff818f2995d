/*
 * Runs a TopOn splash ad through a SplashAdController that renders into the request's primary
 * container. load needs an Activity context and a container, reporting failure 100009 or 100011
 * when one is missing. It then creates the controller and reports loaded at once.
 * TopOnSplashListener later sets adReady and forwards impression, click, close and failure events.
 * show only reports shown, or failure 100008, depending on whether a controller exists.
 */
package com.ads.mediation;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public class TopOnSplashAdapter implements AdNativeRenderer {

    static final Logger logger = LoggerFactory.getLogger(StringConstants2.LOGGER_NAME);
    final AdCallbackList<AdEvent2> loadCallbacks = new AdCallbackList<>();
    /**
     * Written by TopOnSplashListener.onAdReady and reset in destroy; isReady does not consult it.
     */
    boolean adReady;
    private SplashAdController splashAd;
    private String placementId;
    private AdSettings2 adRequest;
    private Long priceValue;
    private Context appContext;

    public TopOnSplashAdapter() {
        adReady = false;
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
        adRequest = AdHelper.getSettings(additionalAppRequestParams);
        priceValue = adRequest.getExpiresAt();
        this.loadCallbacks.setLoadCallback(loadCallback);
        this.loadCallbacks.setParams(additionalAppRequestParams);
        this.loadCallbacks.setAdapter(this);
        // The callbacks are registered above, so these early failures still reach loadCallback.
        if (!(context instanceof Activity)) {
            logger.log("ToponMediationSplash onFailed no activity");
            this.loadCallbacks.notifyFailed(this, 100009);
            return;
        }
        if (req.getPrimaryContainer() == null) {
            logger.log("ToponMediationSplash onFailed no parent");
            this.loadCallbacks.notifyFailed(this, 100011);
            return;
        }
        Activity activity = (Activity) context;
        String adId = adRequest.getNetwork();
        this.placementId = adRequest.getFormat();
        SplashAdController splashAd = new SplashAdController(activity, req.getPrimaryContainer(), adId, new TopOnSplashListener(this));
        logger.log("ToponMediationSplash loadAd adId:" + adId);
        this.splashAd = splashAd;
        // Loaded is reported before the SDK's own onAdReady, which only sets adReady.
        this.loadCallbacks.notifyLoaded(this);
    }

    @Override
    public void show(AdRequest req, AdLoadCallback3<AdEvent2> loadCallback) {
        this.loadCallbacks.setUnitId(req != null ? req.getUnitId() : null);
        this.loadCallbacks.setShowCallback(loadCallback);
        // show does not call the controller; it only reports an outcome based on whether load
        // created one.
        if (splashAd == null) {
            this.loadCallbacks.notifyShowFailed(this, 100008);
        } else {
            this.loadCallbacks.notifyShown(this);
        }
    }

    @Override
    public boolean isReady() {
        // True as soon as load has built the controller, before the SDK signals onAdReady.
        return splashAd != null;
    }

    @Override
    public void onPause() {
    }

    @Override
    public void destroy() {
        SplashAdController splashAd = this.splashAd;
        // Cleared before destroy is called on the local copy, so isReady is already false while
        // the controller tears down.
        this.splashAd = null;
        if (splashAd != null) {
            splashAd.destroy();
        }
        this.splashAd = null;
        this.adReady = false;
        this.loadCallbacks.clear();
    }

    @Override
    public void onResume() {
    }

}
