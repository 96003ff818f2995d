/*
 * Loads an Audience Network native ad through its own FbAdapter and renders it into the request's
 * container. The listener stores the ad object the adapter returns in nativeAd: a legacy mapper, a
 * unified mapper or a custom template ad. show picks the matching NativeAdViewBuilder method by
 * that type. Readiness is simply whether the object is set, and destroy clears it.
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
import com.sadads.fb.FbAdapter;

import java.util.Map;

public class FacebookNativeAd implements NativeAdapter {
    private static final Logger log = LoggerFactory.getLogger(AdConstants.LOG_TAG);

    private AdSettings2 adInfo;
    private String placementId;
    private String adUnitId;

    /**
     * Used only when the request has no view binder, to create one of matching size.
     */
    private AdSize adSize;

    /**
     * Package-visible so FacebookNativeListener can store the loaded ad; its runtime type selects
     * the renderer.
     */
    Object nativeAd;
    final AdCallbackList<AdEvent2> listeners = new AdCallbackList<>();
    private boolean autoRefresh = false;
    private final MediationNativeAdapter adapter = new FbAdapter();

    @Override
    public boolean isReady() {
        return nativeAd != null;
    }

    @Override
    public Object getOption(String key) {
        if (AdConstants.KEY_SETTINGS.equals(key)) {
            return adInfo;
        } else if (AdConstants.KEY_CLIENT_KEY.equals(key)) {
            return placementId;
        } else {
            return null;
        }
    }

    @Override
    public void load(Context context, AdRequest request, Map<String, Object> params, AdLoadCallback3<AdEvent2> listener) {
        PageSettings pageSettings = AdHelper.getRequestConfig(params);

        adInfo = AdHelper.getSettings(params);
        Bundle bundle = new Bundle();
        bundle.putString("pubid", adInfo.getNetwork());

        autoRefresh = pageSettings.getVisible();
        placementId = adInfo.getClientKey();
        // Size is parsed from the settings' app id, defaulting to a medium rectangle.
        adSize = AdHelper.parseAdSize(adInfo.getAppId(), AdSize.MEDIUM_RECTANGLE);
        // The label is handed to NativeAdViewBuilder when rendering.
        adUnitId = adInfo.getLabel();
        listeners.setLoadCallback(listener);
        listeners.setParams(params);
        listeners.setAdapter(this);


        final long startTime = SystemClock.elapsedRealtime();
        adapter.requestNativeAd(context, new FacebookNativeListener(this, startTime), bundle, AdHelper.newNativeRequest(false), new Bundle());
    }

    @Override
    public void show(AdRequest request, AdLoadCallback3<AdEvent2> listener) {
        // Nothing is shown, and no callback recorded, before a load has stored an ad.
        if (nativeAd == null || request == null) return;
        ViewGroup container = request.getPrimaryContainer();
        if (container == null) return;

        NativeAdView nativeAdView;
        // A request binder takes precedence; with none, one is created for the loaded size, and a
        // null result ends show.
        if (request.getViewBinder() != null) {
            nativeAdView = request.getViewBinder();
        } else {
            nativeAdView = AdRequest.createBinderForSize(container.getContext(), adSize);
        }
        if (nativeAdView == null) return;

        listeners.setUnitId(request != null ? request.getUnitId() : null);
        listeners.setShowCallback(listener);

        NativeAdViewBuilder builder = new NativeAdViewBuilder(adUnitId);
        View view = null;

        if (nativeAd instanceof NativeAdMapper) {
            view = builder.buildView(nativeAdView, container, (NativeAdMapper) nativeAd);
        } else if (nativeAd instanceof UnifiedNativeAdMapper) {
            view = builder.buildUnifiedView(nativeAdView, container, (UnifiedNativeAdMapper) nativeAd);
        } else if (nativeAd instanceof NativeCustomTemplateAd) {
            view = builder.buildCustomTemplateView(nativeAdView, container, (NativeCustomTemplateAd) nativeAd);
        }
        // An ad object of none of the three types yields no view, and show ends silently.
        if (view == null) return;

        // Shown is reported before the container checks, so it fires even when the view is already
        // attached and the method returns early.
        listeners.notifyShown(this);

        if (request.isMuted()) {
            container.setVisibility(View.VISIBLE);
        }
        if (request.isForceRefresh()) {
            ViewUtils.removeOtherChildren(container, view);
        }
        if (view.getParent() == container) {
            return;
        }

        // Auto-refresh defaults to the page visibility read in load; a non-null consent on the
        // request overrides it.
        boolean auto = autoRefresh;
        if (request.getConsent() != null) {
            auto = request.getConsent();
        }

        AdHelper.attachWindowListener(log, handler, view, this, listeners, auto, null);
        // Detached first because addView rejects a view that still has a parent.
        ViewUtils.detachFromParent(view);
        container.addView(view);
    }

    @Override
    public void onPause() {
        adapter.onPause();
    }

    @Override
    public void onResume() {
        adapter.onResume();
    }

    @Override
    public void destroy() {
        adapter.onDestroy();
        nativeAd = null;
        listeners.clear();
    }

}
