/*
 * Loads a TopOn native ad and renders it into a layout supplied by the caller. load starts an
 * AdLoadManager, whose TopOnNativeLoadListener stores the created ad in nativeAdView. show needs
 * that ad: it binds it through TopOnNativeRenderer, registers the clickable views and adds a fresh
 * ATNativeAdView to the container. TopOnNativeEventListener and TopOnNativeAttachListener, both
 * created in show, route impressions, clicks and activity registration back to this adapter.
 * Pause, resume and destroy act on the stored ad only when both the manager and the ad exist.
 */
package com.ads.mediation;

import android.content.Context;
import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.nativead.api.ATNativeAdView;
import com.google.android.gms.ads.AdSize;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopOnNativeAdapter implements NativeAdapter {

    static final Logger logger = LoggerFactory.getLogger(StringConstants2.LOGGER_NAME);
    final AdCallbackList<AdEvent2> loadCallbacks = new AdCallbackList<>();
    /**
     * Null until the load listener's onLoaded runs; show, isReady, pause, resume and destroy all
     * depend on it.
     */
    BaseNativeAd nativeAdView;
    AdLoadManager nativeAd;
    private boolean autoRefresh = false;
    private Point viewSize;
    private AdSettings2 adRequest;
    private AdSize adSize;
    /**
     * The settings label, which show splits into feature names that can make the root view
     * clickable.
     */
    private String adUnitIdExtra;
    private String requestId;

    public TopOnNativeAdapter() {
    }

    @Override
    public Object getOption(String key) {
        if (StringConstants2.KEY_AD_SETTINGS.equals(key)) {
            return adRequest;
        } else if (StringConstants2.KEY_REQUEST_ID.equals(key)) {
            return requestId;
        }
        return null;
    }

    @Override
    public void load(Context context, AdRequest req, Map<String, Object> additionalAppRequestParams, AdLoadCallback3<AdEvent2> loadCallback) {
        PageSettings options = AdHelper.getRequestConfig(additionalAppRequestParams);
        adRequest = AdHelper.getSettings(additionalAppRequestParams);
        // Default auto-refresh flag for the window listener; in show a non-null consent from the
        // request overrides it.
        autoRefresh = options.getVisible();
        requestId = adRequest.getClientKey();
        adUnitIdExtra = adRequest.getLabel();
        loadCallbacks.setLoadCallback(loadCallback);
        loadCallbacks.setParams(additionalAppRequestParams);
        loadCallbacks.setAdapter(this);
        String adUnitId = adRequest.getNetwork();
        // Size in pixels, from the best-name parameter's dp. A null result leaves key_width and
        // key_height out of the map passed to report.
        viewSize = AdHelper.parsePointDp(context, AdHelper.getSizeOrSlotName(additionalAppRequestParams));
        final AdLoadManager nativeAd = new AdLoadManager(context, adUnitId, new TopOnNativeLoadListener(this));

        Map<String, Object> extras = new HashMap<>();
        if (viewSize != null) {
            extras.put("key_width", viewSize.x);
            extras.put("key_height", viewSize.y);
        }

        // The size extras are handed to the manager before start begins the load.
        nativeAd.report(extras);
        nativeAd.start();
        this.nativeAd = nativeAd;
    }


    @Override
    public void show(AdRequest req, AdLoadCallback3<AdEvent2> loadCallback) {
        ViewGroup container = req.getPrimaryContainer();
        if (container == null) return;
        NativeAdView viewBinder;
        if (req.getViewBinder() != null) {
            viewBinder = req.getViewBinder();
        } else {
            // When the request has no binder, one is built from adSize; a null binder ends show
            // with no callback at all.
            viewBinder = AdRequest.createBinderForSize(container.getContext(), adSize);
        }
        if (viewBinder == null) return;
        // show uses the ad object stored by the load listener, which pause, resume and destroy act
        // on too. A null ad ends show before any listener is set.
        BaseNativeAd nativeAdView = this.nativeAdView;
        if (nativeAdView == null) return;
        this.loadCallbacks.setUnitId(req != null ? req.getUnitId() : null);
        this.loadCallbacks.setShowCallback(loadCallback);
        ATNativeAdView adView = new ATNativeAdView(container.getContext());

        nativeAdView.setEventListener(new TopOnNativeEventListener(this));
        NativeAdViewHolder adHolder = viewBinder.createViewHolder(container);

        View rootView = adHolder.getRootView();
        // This same list object goes to the renderer, which clears and refills it in bindView, and
        // is then registered for clicks.
        List<View> clickableViews = new ArrayList<>();

        nativeAdView.setRenderer(adView, new TopOnNativeRenderer(this, rootView, clickableViews, adHolder, container));
        String[] features = TextHelper.splitOrDefault(adUnitIdExtra, new String[0]);
        clickableViews.addAll(AdHelper.nonNullViews(adHolder.getHeadlineView(), adHolder.getBodyView(), adHolder.getIconView(), adHolder.getMainImageView(), adHolder.getCallToActionView()));

        // The root view is clickable only when the label lists FEATURE_ROOT_CLICKABLE; otherwise
        // only the child views react.
        if (AdLogUtil.contains(features, StringConstants2.FEATURE_ROOT_CLICKABLE))
            clickableViews.add(rootView);
        nativeAdView.registerClickViews(adView, clickableViews, null);
        // Shown is reported before the view is attached to the container.
        this.loadCallbacks.notifyShown(this);
        if (req.isMuted()) container.setVisibility(View.VISIBLE);
        if (req.isForceRefresh()) {
            ViewUtils.removeOtherChildren(container, adView);
        }
        if (adView.getParent() == container) {
            return;
        }
        // A non-null consent from the request overrides the stored auto-refresh default.
        boolean autoRefresh = req.getConsent() != null ? req.getConsent() : this.autoRefresh;
        AdHelper.attachWindowListener(logger, handler, adView, this, this.loadCallbacks, autoRefresh, new TopOnNativeAttachListener(this, req));
        // Remove the view from any old parent before adding it, because Android allows one parent
        // per view.
        ViewUtils.detachFromParent(adView);
        container.addView(adView);
    }

    @Override
    public boolean isReady() {
        return nativeAd != null && nativeAdView != null;
    }

    @Override
    public void onPause() {
        AdLoadManager nativeAd = this.nativeAd;
        // Pause and resume need both the manager and the loaded ad; before onLoaded runs they do
        // nothing.
        if (nativeAd != null && nativeAdView != null) {
            nativeAdView.pause();
        }
    }

    @Override
    public void destroy() {
        AdLoadManager nativeAd = this.nativeAd;
        // The fields are nulled only when a manager exists, while the callback list is cleared in
        // every case.
        if (nativeAd != null) {
            if (nativeAdView != null) {
                nativeAdView.destroy();
            }
            this.nativeAd = null;
            this.nativeAdView = null;
        }
        this.loadCallbacks.clear();
    }

    @Override
    public void onResume() {
        AdLoadManager nativeAd = this.nativeAd;
        if (nativeAd != null && nativeAdView != null) {
            nativeAdView.resume();
        }
    }

}
