/*
 * Wraps Chartboost interstitials as one adapter per location. The adapters are held in a static
 * map so the SDK delegate can reach the same object from a location string. Callbacks live in a
 * second static map of per-location lists, which load and show register on and the delegate
 * reports through. Readiness and display query the SDK's own cache, so no loaded flag is kept
 * here.
 */
package com.ads.mediation;

import android.content.Context;
import android.text.TextUtils;

import com.chartboost.sdk.Chartboost;

import java.util.HashMap;
import java.util.Map;

public class ChartboostInterstitialAd implements InterstitialAdapter, CacheableAd {
    private static final Logger log = LoggerFactory.getLogger(AdConstants.LOG_TAG);

    private static final Map<String, ChartboostInterstitialAd> instances = new HashMap<>();
    private static final Map<String, AdCallbackList<AdEvent2>> listeners = new HashMap<>();

    private final String location;

    private AdSettings2 adData;
    private Long timestamp;

    private ChartboostInterstitialAd(String location) {
        if (TextUtils.isEmpty(location)) throw new IllegalArgumentException();
        this.location = location;
    }

    /**
     * Null or empty location gives null; otherwise the same instance is returned for that location
     * every time, created and stored on first use.
     */
    public static synchronized ChartboostInterstitialAd getInstance(String location) {
        if (TextUtils.isEmpty(location)) return null;
        ChartboostInterstitialAd instance = instances.get(location);
        if (instance != null) {
            return instance;
        }
        instance = new ChartboostInterstitialAd(location);
        instances.put(location, instance);
        return instance;
    }

    /**
     * Creates this location's list lazily; destroy only clears it, so later loads reuse the same
     * list object.
     */
    AdCallbackList<AdEvent2> getListeners() {
        AdCallbackList<AdEvent2> list = listeners.get(location);
        if (list == null) {
            list = new AdCallbackList<>();
            listeners.put(location, list);
        }
        return list;
    }

    @Override
    public Object getOption(String key) {
        if (AdConstants.KEY_SETTINGS.equals(key)) {
            return adData;
        } else if (AdConstants.KEY_EXPIRES_AT.equals(key)) {
            return timestamp;
        } else {
            return null;
        }
    }

    @Override
    public void load(Context context, AdRequest request, Map<String, Object> params, AdLoadCallback3<AdEvent2> listener) {
        RequestProfile profile = AdHelper.getMediationData(params);

        adData = AdHelper.getSettings(params);
        timestamp = adData.getExpiresAt();

        AdCallbackList<AdEvent2> list = getListeners();
        list.setParams(params);

        // Fails with 100001 before any SDK call when the mediation profile has no owner, the value
        // ChartboostManager.start hands the SDK as its app id.
        if (TextUtils.isEmpty(profile.getOwner())) {
            listener.onFailed(this, 100001);
            return;
        }

        // The configured network must equal this adapter's location; settings naming location A
        // that arrive at the instance for B fail with 100001.
        if (!location.equals(adData.getNetwork())) {
            listener.onFailed(this, 100001);
            return;
        }

        // Already cached in the SDK: loaded goes straight to the caller's listener, not through
        // the list.
        if (Chartboost.hasInterstitial(location)) {
            listener.onLoaded(this);
            return;
        }

        Chartboost.cacheInterstitial(location);

        // The delegate reports the cache result through this location's list, so the callback,
        // params and adapter are stored on it.
        list.setLoadCallback(listener);
        list.setParams(params);
        list.setAdapter(this);
        list.notifyFailed(this, 100006);
    }

    @Override
    public void show(AdRequest request, AdLoadCallback3<AdEvent2> listener) {
        AdCallbackList<AdEvent2> list = getListeners();

        list.setUnitId(request != null ? request.getUnitId() : null);
        list.setShowCallback(listener);

        if (!Chartboost.hasInterstitial(location)) {
            list.notifyShowFailed(this, 100008);
            return;
        }
        Chartboost.showInterstitial(location);
        list.notifyShown(this);
    }

    @Override
    public boolean isReady() {
        return Chartboost.hasInterstitial(location);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void destroy() {
        AdCallbackList<AdEvent2> list = getListeners();
        list.clear();
    }
}
