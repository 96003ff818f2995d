/*
 * Loads a template-rendered banner from the ad SDK and shows its view in a caller's container.
 * load() reads settings from the request parameters and builds an ad slot sized from the size or
 * slot name. It then picks the banner or native express request by the configured format. The load
 * listeners store the first ad and render it, and the render listener sets loaded and reports the
 * load. show() relies on a prior successful load, since it reads the ad's view directly. Events go
 * through the shared callbacks list, which destroy() clears.
 */
package com.ads.mediation;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.Map;

public class BytedanceBannerAdapter implements BannerAdapter {
    static final Logger LOG = LoggerFactory.getLogger(STRING.LOG_TAG);

    /**
     * Shared with the listener classes, which report loads, failures and clicks through it; load()
     * and show() register the callbacks it delivers to.
     */
    final AdCallbackList<AdEvent2> callbacks = new AdCallbackList<>();
    private Context appContext;
    private AdSettings2 config;
    private String adUnitId;
    /**
     * Set by the load listeners to the first ad returned; read by show() and released by
     * destroy().
     */
    TTNativeExpressAd expressAd;
    /**
     * Set only by the render listeners after a successful render; isReady() needs both this flag
     * and expressAd.
     */
    boolean loaded;
    /**
     * Taken from the page settings' visible flag at load time; show() uses it when the request
     * carries no consent value.
     */
    private boolean autoRefresh = false;

    @Override
    public Object getOption(String name) {
        if (STRING.KEY_CONFIG.equals(name)) {
            return config;
        }
        if (STRING.KEY_AD_UNIT_ID.equals(name)) {
            return adUnitId;
        }
        return null;
    }

    @Override
    public void load(Context context, final AdRequest adRequest, Map<String, Object> requestParams, final AdLoadCallback3<AdEvent2> callback) {
        this.appContext = context.getApplicationContext();

        final PageSettings pageSettings = AdHelper.getRequestConfig(requestParams);
        this.config = AdHelper.getSettings(requestParams);
        this.autoRefresh = pageSettings.getVisible();
        this.adUnitId = this.config.getClientKey();

        // Callbacks are registered before the SDK check so that the failure below reaches the
        // caller's load callback.
        this.callbacks.setLoadCallback(callback);
        this.callbacks.setParams(requestParams);
        this.callbacks.setAdapter(this);
        //load ad
        TTAdManager adsManager = TTAdSdk.getAdManager();
        // A null manager fails the request at once with code 100001, and no ad slot is built.
        if (adsManager == null) {
            LOG.log("BytedanceMediationBanner onFailed not inited");
            this.callbacks.notifyFailed(this, 100001);
            return;
        }
        String placementId = config.getNetwork();
        // The size or slot name string is parsed into a Point whose x and y become the accepted
        // width and height of the express view.
        String format = AdHelper.getSizeOrSlotName(requestParams);
        //parse size
        Point size = AdHelper.parsePoint(format);

        // A case-insensitive match on the native format switches to the native express request;
        // any other format, including null, loads a banner express ad.
        boolean isNative = STRING.FORMAT_NATIVE.equalsIgnoreCase(this.config.getFormat());

        final AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(placementId) //广告位id
                .setSupportDeepLink(true)
                .setExpressViewAcceptedSize(size.x, size.y) //期望模板广告view的size
                .setImageAcceptedSize(1080, 1920)
                .build();

        final TTAdNative ttAdNative = adsManager.createAdNative(context);

        // Both paths fill the same expressAd and loaded fields, so show() and isReady() do not
        // depend on which request ran.
        if (!isNative) {
            ttAdNative.loadBannerExpressAd(adSlot, new BannerLoadListener(this));
        } else {
            ttAdNative.loadNativeExpressAd(adSlot, new NativeExpressLoadListener(this));
        }
    }

    @Override
    public boolean isReady() {
        // False between the SDK's ad list arriving and a successful render, because loaded is
        // still false then.
        return this.expressAd != null && this.loaded;
    }

    @Override
    public void show(AdRequest adRequest, AdLoadCallback3<AdEvent2> callback) {
        ViewGroup container = adRequest.getContainer();
        // Without a container nothing is shown, and no callback is set or fired.
        if (container == null) {
            return;
        }
        this.callbacks.setUnitId(adRequest != null ? adRequest.getUnitId() : null);
        this.callbacks.setShowCallback(callback);

        View bannerView = this.expressAd.getExpressAdView();
        if (adRequest.isMuted()) {
            container.setVisibility(View.VISIBLE);
        }
        if (adRequest.isForceRefresh()) {
            ViewUtils.removeOtherChildren(container, bannerView);
        }
        // If the view already sits in this container, show() returns without attaching the window
        // listener again, so a repeated show() only updates the callbacks set above.
        if (bannerView.getParent() == container) {
            return;
        }
        // The request's consent value wins over the autoRefresh flag stored at load; for example,
        // consent false with autoRefresh true passes false.
        boolean autoClickRedirect = adRequest.getConsent() != null ? adRequest.getConsent() : this.autoRefresh;

        AdHelper.attachWindowListener(LOG, this.handler, bannerView, this, this.callbacks, autoClickRedirect, null);
        //only add, if previous container is different
        ViewUtils.detachFromParent(bannerView);
        // Android's addView throws IllegalStateException for a view that still has a parent, so
        // the view is detached first.
        container.addView(bannerView);
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void destroy() {
        if(this.expressAd != null){
            // The field is cleared before the SDK ad is destroyed, and loaded is reset, so
            // isReady() stays false until a new render succeeds.
            TTNativeExpressAd ad = this.expressAd;
            this.expressAd = null;
            ad.destroy();
        }
        this.loaded = false;
        this.callbacks.clear();
    }

}
