/*
 * Receives the callbacks for one splash ad, logging each and tracking an event with the placement,
 * scene, extras and timeout given at construction. When loading completes, the show goes through
 * AdManager2 with this listener passed back, so the later callbacks arrive here. Dismissal,
 * failure, leaving and clicking each clear the splash container; impression, shown, load and
 * loaded leave it in place.
 */
package com.ads.mediation;

import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

final class SplashAdListener3 extends AdLoadCallback3<AdEvent2> {

    final String session;
    final String placement;
    final String scene;
    final Map extras;
    final long timeout;
    final AdRequest options;
    /**
     * Holds the splash views and is cleared once the splash is dismissed, fails, or is left or
     * clicked.
     */
    final ViewGroup container;

    SplashAdListener3(String session, String placement, String scene, Map extras, long timeout, AdRequest options, ViewGroup container) {
        this.session = session;
        this.placement = placement;
        this.scene = scene;
        this.extras = extras;
        this.timeout = timeout;
        this.options = options;
        this.container = container;
    }


    @Override
    public void onImpression(AdEvent2 event) {
        UnityAdManager.logger.log("showSplash onImpression: session:" + session + " placement:" + placement);
        UnityAdManager.trackEvent(AdEvents.EVENT_IMPRESSION, placement, scene, extras, timeout);
    }

    @Override
    public void onDismissed(AdEvent2 event) {
        UnityAdManager.logger.log("showSplash onDismissed: session:" + session + " placement:" + placement);
        // In each clearing callback, the container is cleared before tracking, so it is already
        // empty when the event is sent.
        ViewUtils.clearViews(container);
        UnityAdManager.trackEvent(AdEvents.EVENT_DISMISSED, placement, scene, extras, timeout);
    }

    @Override
    public void onShown(AdEvent2 event) {
        UnityAdManager.logger.log("showSplash onShown: session:" + session + " placement:" + placement);
        UnityAdManager.trackEvent(AdEvents.EVENT_SHOWN, placement, scene, extras, timeout);
    }

    @Override
    public void onFailed(AdEvent2 event, int error) {
        UnityAdManager.logger.log("showSplash onFailed: session:" + session + " placement:" + placement + " code:" + error);
        ViewUtils.clearViews(container);
        // The error code goes into a copy of the stored extras, so the shared map stays unchanged
        // for the events of the other callbacks.
        Map extras = new HashMap(SplashAdListener3.this.extras);
        extras.put(AdConstants.KEY_CODE, error);
        UnityAdManager.trackEvent(AdEvents.EVENT_FAILED, placement, scene, extras, timeout);
    }

    @Override
    public void onLoad(AdEvent2 event) {
        UnityAdManager.logger.log("showSplash onLoad: session:" + session + " placement:" + placement);
        UnityAdManager.trackEvent(AdEvents.EVENT_LOAD, placement, scene, extras, timeout);
    }

    @Override
    public void onLoaded(AdEvent2 event) {
        UnityAdManager.logger.log("showSplash onLoaded: session:" + session + " placement:" + placement);
        UnityAdManager.trackEvent(AdEvents.EVENT_LOADED, placement, scene, extras, timeout);

        // Options are rebased onto the scene, not the placement, before showing; the scene is also
        // the id passed to every trackEvent call here.
        AdManager2.showWithLoading(UnityAdManager.appContext, event, UnityAdManager.withPlacement(options, scene), SplashAdListener3.this);

    }

    @Override
    public void onLeave(AdEvent2 event) {
        UnityAdManager.logger.log("showSplash onLeave: session:" + session + " placement:" + placement);
        ViewUtils.clearViews(container);
        UnityAdManager.trackEvent(AdEvents.EVENT_LEAVE, placement, scene, extras, timeout);
    }

    @Override
    public void onClicked(AdEvent2 event) {
        UnityAdManager.logger.log("showSplash onClicked: session:" + session + " placement:" + placement);
        ViewUtils.clearViews(container);
        UnityAdManager.trackEvent(AdEvents.EVENT_CLICKED, placement, scene, extras, timeout);
    }
}
