/*
 * Receives the callbacks for one banner placement and turns each into a log line and a tracked
 * event tagged with the request's placement, resolved id, extras and start time. The request, the
 * container, the banner's inflated layout and the ad options are fixed at construction and shared
 * by every callback. When the ad finishes loading, the listener removes views above the layout and
 * asks AdManager2 to show the ad. It passes itself again, so the later shown, impression and
 * failure callbacks come back here.
 */
package com.ads.mediation;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.symenix.unity.ad.R;

import java.util.HashMap;
import java.util.Map;

class BannerAdListener extends AdLoadCallback3<AdEvent2> {

    final BannerTopTask request;
    final ViewGroup container;
    final RelativeLayout layout;
    final AdRequest options;

    BannerAdListener(BannerTopTask request, ViewGroup container, RelativeLayout layout, AdRequest options) {
        this.request = request;
        this.container = container;
        this.layout = layout;
        this.options = options;
    }

    @Override
    public void onImpression(AdEvent2 adEvent) {
        UnityAdManager.logger.log("showBannerAt onImpression: session:" + request.session + " placement:" + request.placement + " params:" + request.params +
                " x:" + request.x + " y:" + request.y + " w:" + request.width + " h:" + request.height);
        UnityAdManager.trackEvent(AdEvents.EVENT_IMPRESSION, request.placement, request.resolvedId, request.extras, request.startTime);
    }

    @Override
    public void onShown(AdEvent2 adEvent) {
        UnityAdManager.logger.log("showBannerAt onShown: session:" + request.session + " placement:" + request.placement + " params:" + request.params +
                " x:" + request.x + " y:" + request.y + " w:" + request.width + " h:" + request.height);

        // The mask animation starts only when the layout holds that view and its drawable is an
        // AnimationDrawable; a missing view gives a null drawable, which fails instanceof, so
        // nothing runs.
        ImageView iv_main_mask_anim = (ImageView) layout.findViewById(R.id.ad_main_panel_mask_anim);
        Drawable drawable = iv_main_mask_anim != null ? iv_main_mask_anim.getDrawable() : null;
        if (drawable instanceof AnimationDrawable) {
            ((AnimationDrawable) drawable).start();
        }
        UnityAdManager.trackEvent(AdEvents.EVENT_SHOWN, request.placement, request.resolvedId, request.extras, request.startTime);
    }

    @Override
    public void onFailed(AdEvent2 adEvent, int error) {
        UnityAdManager.logger.log("showBannerAt onFailed: session:" + request.session + " placement:" + request.placement + " params:" + request.params +
                " x:" + request.x + " y:" + request.y + " w:" + request.width + " h:" + request.height + " code:" + error);
        // The extras are copied before the error code is added, so the request's shared map never
        // gains a code and later events from this request are unaffected.
        Map extras = new HashMap(request.extras);
        extras.put(AdConstants.KEY_CODE, error);
        UnityAdManager.trackEvent(AdEvents.EVENT_FAILED, request.placement, request.resolvedId, extras, request.startTime);

    }

    @Override
    public void onLoad(AdEvent2 adEvent) {
        UnityAdManager.logger.log("showBannerAt onLoad: session:" + request.session + " placement:" + request.placement + " params:" + request.params +
                " x:" + request.x + " y:" + request.y + " w:" + request.width + " h:" + request.height);
        UnityAdManager.trackEvent(AdEvents.EVENT_LOAD, request.placement, request.resolvedId, request.extras, request.startTime);
    }

    @Override
    public void onLoaded(AdEvent2 adEvent) {
        UnityAdManager.logger.log("showBannerAt onLoaded: session:" + request.session + " placement:" + request.placement + " params:" + request.params +
                " x:" + request.x + " y:" + request.y + " w:" + request.width + " h:" + request.height);
        UnityAdManager.trackEvent(AdEvents.EVENT_LOADED, request.placement, request.resolvedId, request.extras, request.startTime);
        // Views above the banner layout are removed first. The show call then uses options rebased
        // onto the resolved id rather than the raw placement, and reuses this listener for the
        // show callbacks.
        UnityAdManager.removeViewsAbove(container, layout);
        AdManager2.showWithLoading(UnityAdManager.appContext, adEvent, UnityAdManager.withPlacement(options, request.resolvedId), BannerAdListener.this);
    }
}
