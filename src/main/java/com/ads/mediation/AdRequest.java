/*
 * Immutable bundle of options for one ad load, built by AdRequestBuilder and read by loaders and
 * ad events. Containers are held through weak references so a pending request does not keep views
 * alive, and their getters may return null once the views are collected. The static helpers build
 * native view binders wired to the library's standard view ids.
 */
package com.ads.mediation;

import android.content.Context;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdSize;
import com.sadads.R;

import java.lang.ref.WeakReference;

public class AdRequest {
    public AdRequest(Context context, String unitId, ViewGroup container, ViewGroup secondaryContainer, NativeAdView nativeAdView, boolean autoPlay, boolean muted, boolean forceRefresh, Boolean consent, boolean enabled, Long timeout, Long maxWaitMs) {
        this.context = context;
        this.unitId = unitId;
        // A null container stays null instead of being wrapped.
        this.primaryContainer = container != null ? new WeakReference<>(container) : null;
        this.secondaryContainer = secondaryContainer != null ? new WeakReference<>(secondaryContainer) : null;
        this.viewBinder = nativeAdView;
        this.autoPlay = autoPlay;
        this.muted = muted;
        this.forceRefresh = forceRefresh;
        this.consent = consent;
        this.enabled = enabled;
        this.timeoutMs = timeout;
        this.maxWait = maxWaitMs;
    }

    public Long getMaxWait() {
        return maxWait;
    }

    public Context getContext() {
        return context;
    }

    public Boolean getConsent() {
        return consent;
    }

    // Falls back to the primary container when no secondary one is available.
    public ViewGroup getContainer() {
        ViewGroup container = null;
        if (secondaryContainer != null) {
            container = secondaryContainer.get();
        }
        // Also covers a secondary reference whose view has been collected.
        if (container == null) {
            container = getPrimaryContainer();
        }
        return container;
    }

    public boolean isAutoPlay() {
        return autoPlay;
    }

    public ViewGroup getPrimaryContainer() {
        return primaryContainer != null ? primaryContainer.get() : null;
    }

    public boolean isMuted() {
        return muted;
    }

    public boolean isForceRefresh() {
        return forceRefresh;
    }

    public Long getTimeoutMs() {
        return timeoutMs;
    }

    public NativeAdView getViewBinder() {
        return viewBinder;
    }

    public String getUnitId() {
        return unitId;
    }

    private final String unitId;
    private final Context context;
    private final WeakReference<ViewGroup> primaryContainer;
    private final WeakReference<ViewGroup> secondaryContainer;
    private final NativeAdView viewBinder;
    private final boolean autoPlay;
    private final boolean muted;
    private final boolean forceRefresh;
    private final Boolean consent;
    private final boolean enabled;
    private final Long timeoutMs;
    private final Long maxWait;

    /**
     * Binds the library's standard ad view ids within the given layout.
     */
    public static NativeAdView createBinder(Context context, int layoutId) {
        return (new AdViewBinderBuilder(context, layoutId)).iconView(R.id.ad_icon_view).titleView(R.id.ad_title_view).bodyView(R.id.ad_body_view).callToAction(R.id.ad_call_to_action_view).mainPanel(R.id.ad_main_panel).mainImageView(R.id.ad_main_image_view).adChoicesPanel(R.id.ad_ad_choices_panel);
    }

    public static NativeAdView createBinderForSize(Context context, AdSize size) {
        int layoutId;
        // Only the exact banner size gets the 50 layout; every other size, null included, uses the
        // 250 layout.
        if (AdSize.BANNER.equals(size)) {
            layoutId = R.layout.ad_layout_native_default_50;
        } else {
            layoutId = R.layout.ad_layout_native_default_250;
        }

        return createBinder(context, layoutId);
    }
}
