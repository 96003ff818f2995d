/*
 * Loads a native ad through the mediation adapter and renders it into a caller's container. load
 * saves the settings, client key, layout flag and a size parsed from the app id, then requests
 * with a NativeListener that stores the received ad object. show picks a layout binder and lets
 * NativeViewBuilder build a view by the ad's runtime type. It then reports shown and attaches the
 * view unless it is already in the container. isReady and destroy both key on the stored ad
 * object.
 */
package com.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.formats.NativeCustomTemplateAd;
import com.google.android.gms.ads.mediation.MediationNativeAdapter;
import com.google.android.gms.ads.mediation.NativeAdMapper;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.mopub.mobileads.dfp.adapters.MoPubAdapter;

import java.util.Map;

/**
 * Native mediation adapter for dfp.
 */
public class NativeMediator implements NativeAdapter {

    private final static Logger logger = LoggerFactory.getLogger(StringConstants2.LOG_TAG);

    /** Ad unit id for internal variable access */
    private String adUnitId;

    /** Ad Size */
    private AdSize adSize;

    /** Stored ad settings */
    private AdSettings2 adData;

    /** Request specific callback */
    final AdCallbackList<AdEvent2> listeners = new AdCallbackList<>();

    /** Reference to received native ad instance */
    Object nativeAd;

    /** Default for the layout lock flag */
    private boolean preserveLayout = false;

    /** Underlying dfp format adapter */
    private final MediationNativeAdapter adapter = new MoPubAdapter();

    @Override
    public Object getOption(final String optionName) {
        if (StringConstants2.SETTINGS_KEY.equals(optionName)) return adData;
        else if (StringConstants2.AD_UNIT_ID_KEY.equals(optionName)) return adUnitId;
        else return null;
    }

    @Override
    public void load(final Context context, final AdRequest request, final Map<String, Object> extras, final AdLoadCallback3<AdEvent2> callback) {
        final PageSettings settings = AdHelper.getRequestConfig(extras);
        adData = AdHelper.getSettings(extras);
        final Bundle params = new Bundle();
        params.putString("adUnitId", adData.getNetwork());
        preserveLayout = settings.getVisible();
        adUnitId = adData.getClientKey();
        // The size comes from the settings' app id, not from the extras as for banners. show uses
        // it only when the request supplies no binder.
        adSize = AdHelper.parseAdSize(adData.getAppId(), AdSize.MEDIUM_RECTANGLE);
        listeners.setLoadCallback(callback);
        listeners.setParams(extras);
        listeners.setAdapter(this);
        final long start = SystemClock.elapsedRealtime();
        adapter.requestNativeAd(context, new NativeListener(this, start), params, AdHelper.newNativeRequest(AdHelper.getBooleanValue(extras)), new Bundle());
    }

    @Override
    public void show(final AdRequest request, final AdLoadCallback3<AdEvent2> callback) {
        // Nothing is shown until the listener has stored an ad.
        if (nativeAd == null || request == null) return;
        final ViewGroup holder = request.getPrimaryContainer();
        if (holder == null) return;
        final NativeAdView view;
        // The request's own binder wins; otherwise one is created for the size saved at load.
        if (request.getViewBinder() != null) view = request.getViewBinder();
        else view = AdRequest.createBinderForSize(holder.getContext(), adSize);
        if (view == null) return;
        listeners.setUnitId(request != null ? request.getUnitId() : null);
        listeners.setShowCallback(callback);
        View result = null;
        final NativeViewBuilder builder = new NativeViewBuilder();
        // The ad's runtime type, set by whichever listener callback fired, picks the builder; an
        // unmatched type leaves result null.
        if (nativeAd instanceof NativeAdMapper) {
            result = builder.buildView(view, holder, (NativeAdMapper) nativeAd);
        } else if (nativeAd instanceof UnifiedNativeAdMapper) {
            result = builder.buildUnified(view, holder, (UnifiedNativeAdMapper) nativeAd);
        } else if (nativeAd instanceof NativeCustomTemplateAd) {
            result = builder.buildCustomTemplate(view, holder, (NativeCustomTemplateAd) nativeAd);
        }
        // When no view is built, no shown event is sent and nothing is attached.
        if (result == null) return;
        // Shown is reported before attaching, including when the view is already in the container.
        listeners.notifyShown(this);
        if (request.isMuted()) holder.setVisibility(View.VISIBLE);
        if (request.isForceRefresh()) ViewUtils.removeOtherChildren(holder, result);
        if (result.getParent() == holder) return;
        // Request consent, when present, overrides the visibility flag saved at load.
        final boolean locked = request.getConsent() != null ? request.getConsent() : preserveLayout;
        AdHelper.attachWindowListener(logger, handler, result, this, listeners, locked, null);
        // Detach first, because addView throws for a view that still has a parent.
        ViewUtils.detachFromParent(result);
        holder.addView(result);
    }

    @Override
    public boolean isReady() {
        return nativeAd != null;
    }

    @Override
    public void onPause() {
        adapter.onPause();
    }

    @Override
    public void destroy() {
        adapter.onDestroy();
        // Clearing the ad makes isReady false and makes show return early until the next load.
        nativeAd = null;
        listeners.clear();
    }

    @Override
    public void onResume() {
        adapter.onResume();
    }

}
