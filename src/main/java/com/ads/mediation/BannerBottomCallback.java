/*
 * Receives the ad events of one bottom banner request started by BannerBottomTask. Every handler
 * logs the event with the task's session, placement and params. It then reports the event through
 * UnityAdManager.trackEvent with the task's resolved id, extras and start time, so each report
 * carries the time elapsed since the request. When the ad loads, the handler trims the bottom
 * container down to this request's banner parent and asks AdManager2 to show the ad, passing
 * itself as the listener again.
 */
package com.ads.mediation;

import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.symenix.unity.ad.R;

import java.util.HashMap;
import java.util.Map;

class BannerBottomCallback extends AdLoadCallback3<AdEvent2> {
    final BannerBottomTask task;
    /**
     * The shared bottom container, while bannerParent is the child inflated for this request
     * alone.
     */
    final ViewGroup container;
    final ViewGroup bannerParent;
    final AdRequest bannerAd;

    BannerBottomCallback(BannerBottomTask task, ViewGroup container, ViewGroup bannerParent, AdRequest bannerAd) {
        this.task = task;
        this.container = container;
        this.bannerParent = bannerParent;
        this.bannerAd = bannerAd;
    }

    @Override
    public void onImpression(AdEvent2 ad) {
        UnityAdManager.logger.log("showBanner onImpression: session:" + task.session + " placement:" + task.placement + " params:" + task.params);
        UnityAdManager.trackEvent(AdEvents.EVENT_IMPRESSION, task.placement, task.resolvedId, task.extras, task.startTime);
    }

    @Override
    public void onShown(AdEvent2 ad) {
        UnityAdManager.logger.log("showBanner onShown: session:" + task.session + " placement:" + task.placement + " params:" + task.params);
        // The mask view is optional: a missing view or a drawable that is not animated leaves
        // nothing to start, since instanceof is false for null.
        ImageView maskView = bannerParent.findViewById(R.id.ad_main_panel_mask_anim);
        Drawable background = maskView != null ? maskView.getDrawable() : null;
        if (background instanceof AnimationDrawable) {
            ((AnimationDrawable) background).start();
        }
        UnityAdManager.trackEvent(AdEvents.EVENT_SHOWN, task.placement, task.resolvedId, task.extras, task.startTime);
    }

    @Override
    public void onFailed(AdEvent2 ad, int code) {
        UnityAdManager.logger.log("showBanner onFailed: session:" + task.session + " placement:" + task.placement + " params:" + task.params + " code:" + code);
        // Copied so the failure code does not land in the task's extras, which every later event
        // of this request reuses.
        Map<String, Object> failExtras = new HashMap<>(task.extras);
        failExtras.put(EncodedStrings.KEY_CODE, code);
        UnityAdManager.trackEvent(AdEvents.EVENT_FAILED, task.placement, task.resolvedId, failExtras, task.startTime);
    }

    @Override
    public void onLoad(AdEvent2 ad) {
        UnityAdManager.logger.log("showBanner onLoad: session:" + task.session + " placement:" + task.placement + " params:" + task.params);
        UnityAdManager.trackEvent(AdEvents.EVENT_LOAD, task.placement, task.resolvedId, task.extras, task.startTime);
    }

    @Override
    public void onLoaded(AdEvent2 ad) {
        UnityAdManager.logger.log("showBanner onLoaded: session:" + task.session + " placement:" + task.placement + " params:" + task.params);
        UnityAdManager.trackEvent(AdEvents.EVENT_LOADED, task.placement, task.resolvedId, task.extras, task.startTime);
        // Drops banners added by earlier requests, keeping only this request's parent, before the
        // ad is shown into it.
        UnityAdManager.removeViewsAbove(container, bannerParent);
        // The request is rebuilt under the resolved id, keeping container, binder, consent and
        // autoplay, because the task loaded it under the raw placement.
        AdManager2.showWithLoading(UnityAdManager.appContext, ad, UnityAdManager.withPlacement(bannerAd, task.resolvedId), this);
    }

}
