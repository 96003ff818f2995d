/*
 * Loads either a full screen video or a splash ad from the ad SDK as an interstitial, and shows
 * it. load() takes settings from the request parameters, resolves the format and starts the
 * matching request. The full screen or splash load listener then stores the ad in the shared ad
 * field and reports the load. show() branches on the runtime type of that ad: a video plays over
 * the top activity, and a splash view is added to the request's primary container. Events go
 * through the callbacks list, which destroy() clears.
 */
package com.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.util.Map;

public class InterstitialAdapter2 implements InterstitialAdapter {
    static final Logger LOG = LoggerFactory.getLogger(STRING.LOG_TAG);

    /**
     * Shared with the load and interaction listeners, which report results through it.
     */
    final AdCallbackList<AdEvent2> callbacks = new AdCallbackList<>();
    private Context appContext;

    AdSettings2 config;
    /**
     * Holds whichever ad the load listener stored, a TTFullScreenVideoAd or a TTSplashAd; show()
     * chooses its path by the runtime type.
     */
    Object ad;
    /**
     * Expiry value from the settings, returned for the timeout option.
     */
    private Long timeout;
    private String adType;

    @Override
    public Object getOption(String name) {
        if (STRING.KEY_CONFIG.equals(name)) {
            return this.config;
        }
        if (STRING.KEY_TIMEOUT.equals(name)) {
            return this.timeout;
        }
        return null;
    }

    @Override
    public void load(Context context, AdRequest adRequest, Map<String, Object> requestParams, final AdLoadCallback3<AdEvent2> callback) {
        this.appContext = context.getApplicationContext();
        this.config = AdHelper.getSettings(requestParams);
        this.timeout = this.config.getExpiresAt();
        // Registered before the SDK check so that an early failure still reaches the load
        // callback.
        this.callbacks.setLoadCallback(callback);
        this.callbacks.setParams(requestParams);
        this.callbacks.setAdapter(this);
        //load ad
        TTAdManager adsManager = TTAdSdk.getAdManager();
        // A null manager fails the load with code 100001 before any slot is built.
        if (adsManager == null) {
            LOG.log("BytedanceMediationInterstitial onFailed not inited");
            this.callbacks.notifyFailed(this, 100001);
            return;
        }
        String placementId = config.getNetwork();
        this.adType = this.config.getFormat();
        // a missing format falls back to the full screen video
        if (TextUtils.isEmpty(this.adType) || "null".equalsIgnoreCase(this.adType)) {
            // The string "null" is caught regardless of case, so "NULL" from the settings also
            // becomes full screen.
            this.adType = STRING.TYPE_FULLSCREEN;
        }

        final AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(placementId) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();

        final TTAdNative ttAdNative = adsManager.createAdNative(context);

        // A format that is neither full screen nor splash sends no request and fails with 100001.
        if (STRING.TYPE_FULLSCREEN.equalsIgnoreCase(this.adType)) {
            ttAdNative.loadFullScreenVideoAd(adSlot, new InterstitialFullScreenLoadListener(this));
        } else if (STRING.TYPE_SPLASH.equalsIgnoreCase(this.adType)) {
            ttAdNative.loadSplashAd(adSlot, new InterstitialSplashLoadListener(this));
        } else {
            LOG.log("BytedanceMediationInterstitial onFailed unsupported format:" + this.adType);
            this.callbacks.notifyFailed(this, 100001);
        }
    }

    @Override
    public boolean isReady() {
        // True as soon as a load listener stores an ad; unlike the banner, there is no render
        // step.
        return this.ad != null;
    }

    @Override
    public void show(AdRequest adRequest, AdLoadCallback3<AdEvent2> callback) {
        this.callbacks.setUnitId(adRequest != null ? adRequest.getUnitId() : null);
        this.callbacks.setShowCallback(callback);

        // The show callback is set before this check so that failure code 100008 reaches it.
        if(ad == null){
            this.callbacks.notifyShowFailed(this, 100008);
            return;
        }

        // The top activity is preferred; when none is known, the application context goes through
        // AdHelper.asActivity.
        Activity activity = AdManager2.getInstance(this.appContext).getTopActivity();

        if (this.ad instanceof TTFullScreenVideoAd) {
            if (activity != null) {
                ((TTFullScreenVideoAd) this.ad).showFullScreenVideoAd(activity);
            } else {
                ((TTFullScreenVideoAd) this.ad).showFullScreenVideoAd(AdHelper.asActivity(this.appContext));
            }
            // Shown is reported right after the play call, not on the SDK's onAdShow, which only
            // logs.
            this.callbacks.notifyShown(this);
        }
        // Both type checks run, but one object cannot be both types, so at most one branch acts;
        // an ad of any other type shows nothing and reports nothing.
        if (this.ad instanceof TTSplashAd) {
            // Only the splash path needs the request, for its primary container; a full screen
            // video can be shown with a null request.
            if (adRequest == null) {
                this.callbacks.notifyShowFailed(this, 100008);
                return;
            }
            adRequest.getPrimaryContainer().addView(((TTSplashAd) this.ad).getSplashView());
            this.callbacks.notifyShown(this);
        }
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void destroy() {
        // Dropping the reference makes isReady() false, and the callbacks list is emptied.
        this.ad = null;
        this.callbacks.clear();
    }
}
