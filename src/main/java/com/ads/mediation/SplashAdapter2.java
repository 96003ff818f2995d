/*
 * Loads a splash ad from the ad SDK and shows it by adding its view to the request's primary
 * container. load() reads settings and fails with 100001 when the SDK manager is missing;
 * otherwise it requests a splash ad. SplashLoadListener stores the result in the ad field and
 * reports the load, and SplashInteractionListener reports clicks, impressions and one close.
 * show() fails with 100008 when nothing is loaded or no request is given.
 */
package com.ads.mediation;

import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTSplashAd;

import java.util.Map;

public class SplashAdapter2 implements AdNativeRenderer {
    static final Logger LOG = LoggerFactory.getLogger(STRING.LOG_TAG);

    /**
     * Shared with the splash listeners, which report through it; destroy() clears it.
     */
    final AdCallbackList<AdEvent2> callbacks = new AdCallbackList<>();
    private Context appContext;

    private AdSettings2 config;
    /**
     * Typed as Object, but it is only ever assigned a TTSplashAd by SplashLoadListener, or null by
     * destroy().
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
        // Callbacks are registered before the SDK check so that its failure reaches the load
        // callback.
        this.callbacks.setLoadCallback(callback);
        this.callbacks.setParams(requestParams);
        this.callbacks.setAdapter(this);
        //load ad
        TTAdManager adsManager = TTAdSdk.getAdManager();
        if (adsManager == null) {
            LOG.log("BytedanceMediationSplash onFailed not inited");
            this.callbacks.notifyFailed(this, 100001);
            return;
        }
        String placementId = config.getNetwork();
        this.adType = this.config.getFormat();

        final AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(placementId) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .build();

        final TTAdNative ttAdNative = adsManager.createAdNative(context);

        // The format does not choose the request; a splash ad is requested every time.
        ttAdNative.loadSplashAd(adSlot, new SplashLoadListener(this));
    }

    @Override
    public boolean isReady() {
        // True once a splash has been stored; there is no render step.
        return this.ad != null;
    }

    @Override
    public void show(AdRequest adRequest, AdLoadCallback3<AdEvent2> callback) {
        this.callbacks.setUnitId(adRequest != null ? adRequest.getUnitId() : null);
        this.callbacks.setShowCallback(callback);

        // The show callback is set before this check, so the 100008 failure is delivered to it.
        if(ad == null){
            this.callbacks.notifyShowFailed(this, 100008);
            return;
        }

        if (this.ad instanceof TTSplashAd) {
            // A request is required because the splash view goes into its primary container.
            if (adRequest == null) {
                this.callbacks.notifyShowFailed(this, 100008);
                return;
            }
            // notifyShown fires when the view is added; the impression comes separately, from the
            // SDK's onAdShow.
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
        // Clearing the reference makes isReady() false, and the callbacks list is emptied.
        this.ad = null;
        this.callbacks.clear();
    }

}
