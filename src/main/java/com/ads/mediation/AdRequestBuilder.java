/*
 * Fluent builder for AdRequest that needs a context and a unit id up front and lets callers set
 * the container, binder, autoplay, consent and the two timing limits. Timing values left unset
 * stay null, which lets AdLoader.load fall back to the pool's values.
 */
package com.ads.mediation;

import android.content.Context;
import android.view.ViewGroup;

public class AdRequestBuilder {
    public AdRequestBuilder(Context ctx, String unitId) {
        // Both are required; either one being null throws IllegalArgumentException.
        if (ctx == null || unitId == null) {
            throw new IllegalArgumentException();
        }

        this.context = ctx;
        this.unitId = unitId;
    }

    public AdRequest build() {
        // secondaryContainer, muted, forceRefresh and enabled have no setter, so every request
        // gets their initial values.
        return new AdRequest(context, unitId, container, secondaryContainer, viewBinder, autoPlay, muted, forceRefresh, consent, enabled, timeoutMs, maxWait);
    }

    public AdRequestBuilder setTimeoutMs(long value) {
        this.timeoutMs = value;
        return this;
    }

    public AdRequestBuilder setContainer(ViewGroup container) {
        this.container = container;
        return this;
    }

    public AdRequestBuilder setViewBinder(NativeAdView viewBinder) {
        this.viewBinder = viewBinder;
        return this;
    }

    public AdRequestBuilder setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        return this;
    }

    public AdRequestBuilder setMaxWait(long value) {
        this.maxWait = value;
        return this;
    }

    /**
     * Once set, consent is non-null; otherwise it stays null.
     */
    public AdRequestBuilder setConsent(boolean consent) {
        this.consent = consent;
        return this;
    }

    private NativeAdView viewBinder;
    private ViewGroup container;
    private ViewGroup secondaryContainer;
    private boolean autoPlay = true;
    private boolean muted = true;
    private boolean forceRefresh = true;
    private Boolean consent;
    private boolean enabled = false;
    private Long timeoutMs;
    private Long maxWait;
    final String unitId;
    final Context context;
}
