/*
 * Loads and shows an interstitial through the mediation adapter and reports results through a
 * callback list. load stores the settings and expiry, then requests with an InterstitialListener2
 * that sets loaded. show refuses until loaded is set; otherwise it tells the adapter to display
 * the ad and reports shown at once. destroy resets loaded and clears the callbacks.
 */
package com.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.mopub.mobileads.dfp.adapters.MoPubAdapter;

import java.util.Map;

/**
 * Interstitial mediation adapter for dfp.
 */
public class InterstitialMediator implements InterstitialAdapter {

    /** Stored ad settings */
    AdSettings2 adData;

    /** Ad expire date */
    private Long expiresAt;

    /** Is ad loaded */
    boolean loaded = false;

    /** Request specific callback */
    final AdCallbackList<AdEvent2> listeners = new AdCallbackList<>();

    /** Underlying dfp format adapter */
    private final MediationInterstitialAdapter adapter = new MoPubAdapter();

    /**
     * The adapter call needs an Activity, so a non-activity context is wrapped in ContextActivity,
     * which can still start activities.
     */
    private static Activity asActivity(final Context context) {
        if (context instanceof Activity) return (Activity) context;
        else return new ContextActivity(context);
    }

    @Override
    public Object getOption(final String optionName) {
        // Expiry is copied from the settings at load time; both values are null before the first
        // load.
        if (StringConstants2.SETTINGS_KEY.equals(optionName)) return adData;
        else if (StringConstants2.EXPIRES_AT_KEY.equals(optionName)) return expiresAt;
        else return null;
    }

    @Override
    public void load(final Context context, final AdRequest request, final Map<String, Object> extras, final AdLoadCallback3<AdEvent2> callback) {
        adData = AdHelper.getSettings(extras);
        expiresAt = adData.getExpiresAt();
        final Bundle params = new Bundle();
        params.putString("adUnitId", adData.getNetwork());
        listeners.setLoadCallback(callback);
        listeners.setParams(extras);
        listeners.setAdapter(this);
        final long start = SystemClock.elapsedRealtime();
        adapter.requestInterstitialAd(asActivity(context), new InterstitialListener2(this, start), params, AdHelper.newMediationRequest(AdHelper.getBooleanValue(extras)), new Bundle());
    }

    @Override
    public void show(final AdRequest request, final AdLoadCallback3<AdEvent2> callback) {
        listeners.setUnitId(request != null ? request.getUnitId() : null);
        listeners.setShowCallback(callback);
        // The show callback is registered before this check, so the failure reaches it.
        if (!loaded) {
            listeners.notifyShowFailed(this, 100008);
            return;
        }
        adapter.showInterstitial();
        // Shown is reported right after asking the adapter to display, not from an adapter
        // callback.
        listeners.notifyShown(this);
    }

    @Override
    public boolean isReady() {
        return loaded;
    }

    @Override
    public void onPause() {
        adapter.onPause();
    }

    @Override
    public void destroy() {
        adapter.onDestroy();
        loaded = false;
        listeners.clear();
    }

    @Override
    public void onResume() {
        adapter.onResume();
    }

}
