/*
 * Loads and shows an Audience Network interstitial through its own FbAdapter instance.
 * FacebookInterstitialListener sets loaded and reports results on the shared callback list. The
 * settings and expiry captured in load are exposed through getOption.
 */
package com.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.sadads.fb.FbAdapter;

import java.util.Map;

public class FacebookInterstitialAd implements InterstitialAdapter {

    /**
     * Package-visible so the listener can check the client key on close.
     */
    AdSettings2 adInfo;
    private Long expiresAt;

    boolean loaded = false;
    final AdCallbackList<AdEvent2> listeners = new AdCallbackList<>();
    private final MediationInterstitialAdapter adapter = new FbAdapter();

    @Override
    public boolean isReady() {
        return loaded;
    }

    @Override
    public Object getOption(String key) {
        if (AdConstants.KEY_SETTINGS.equals(key)) {
            return adInfo;
        } else if (AdConstants.KEY_EXPIRES_AT.equals(key)) {
            return expiresAt;
        } else {
            return null;
        }
    }

    @Override
    public void load(Context context, AdRequest request, Map<String, Object> params, AdLoadCallback3<AdEvent2> listener) {
        adInfo = AdHelper.getSettings(params);
        expiresAt = adInfo.getExpiresAt();

        Bundle bundle = new Bundle();
        // The network value goes to the adapter as the pubid server parameter.
        bundle.putString("pubid", adInfo.getNetwork());

        listeners.setLoadCallback(listener);
        listeners.setParams(params);
        listeners.setAdapter(this);

        final long startTime = SystemClock.elapsedRealtime();
        adapter.requestInterstitialAd(context, new FacebookInterstitialListener(this, startTime), bundle, AdHelper.newMediationRequest(false), new Bundle());
    }

    @Override
    public void show(AdRequest request, AdLoadCallback3<AdEvent2> listener) {
        listeners.setUnitId(request != null ? request.getUnitId() : null);
        listeners.setShowCallback(listener);

        // Show fails with 100008 until the listener has flagged a load; shown is sent right after
        // asking the adapter to display.
        if (!loaded) {
            listeners.notifyShowFailed(this, 100008);
            return;
        }

        adapter.showInterstitial();
        listeners.notifyShown(this);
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
        // Reset after the adapter is destroyed, so isReady and show stop treating the old ad as
        // usable.
        loaded = false;
        listeners.clear();
    }

}
