/*
 * Serves Unity rewarded ads with one adapter and one callback list per placement id. Both are kept
 * in static maps, so every lookup for a placement shares them. load validates the mediation data,
 * initializes the Unity SDK with a shared listener when it is not yet initialized, and reports
 * loaded only if the placement is already ready. show plays the ad over the top activity. The
 * static UnityAdsListener is the listener the SDK is given for all placements.
 */
package com.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.unity3d.ads.UnityAds;
import com.unity3d.ads.mediation.IUnityAdsExtendedListener;

import java.util.HashMap;
import java.util.Map;

public class UnityAdapter implements RewardedAdapter, CacheableAd {

    private static final Logger logger = LoggerFactory.getLogger(StringConstants2.LOGGER_NAME);
    private static Context appContext;
    /**
     * One listener for all placements, passed to initialize and set again on every load.
     */
    private static final IUnityAdsExtendedListener unityListener = new UnityAdsListener();
    private static final Map<String, UnityAdapter> adapterCache = new HashMap<>();
    /**
     * Callback lists outlive destroy, which only clears them, so a later load for the same
     * placement reuses the entry.
     */
    private static final Map<String, AdCallbackList<AdEvent2>> callbacksCache = new HashMap<>();
    private final String placementId;
    private Context context;
    private AdSettings2 adRequest;
    private Long priceValue;

    private UnityAdapter(String placementId) {
        // Empty ids are rejected; getInstance returns null for them before reaching this
        // constructor.
        if (TextUtils.isEmpty(placementId)) {
            throw new IllegalArgumentException();
        }
        this.placementId = placementId;
    }

    /**
     * Unity initialization takes an Activity, so a non-Activity context is wrapped in
     * ContextActivity.
     */
    private static Activity toActivity(Context context) {
        if (context instanceof Activity) {
            return (Activity) context;
        } else {
            return new ContextActivity(context);
        }
    }

    /**
     * Synchronized so concurrent callers get the same instance per placement: two calls with p1
     * return one object, while an empty id returns null.
     */
    public static synchronized UnityAdapter getInstance(String placementId) {
        if (TextUtils.isEmpty(placementId)) {
            return null;
        }
        UnityAdapter cached = adapterCache.get(placementId);
        if (cached != null) {
            return cached;
        }
        UnityAdapter instance = new UnityAdapter(placementId);
        adapterCache.put(placementId, instance);
        return instance;
    }

    AdCallbackList<AdEvent2> getCallbacks() {
        // Created lazily on first use and kept in the static map for this placement.
        AdCallbackList<AdEvent2> result = callbacksCache.get(placementId);
        if (result == null) {
            result = new AdCallbackList<>();
            callbacksCache.put(placementId, result);
        }
        return result;
    }

    @Override
    public Object getOption(String key) {
        if (StringConstants2.KEY_AD_SETTINGS.equals(key)) {
            return adRequest;
        } else if (StringConstants2.KEY_PRICE_VALUE.equals(key)) {
            return priceValue;
        }
        return null;
    }

    @Override
    public void load(Context context, AdRequest req, Map<String, Object> additionalAppRequestParams, AdLoadCallback3<AdEvent2> loadCallback) {
        RequestProfile config = AdHelper.getMediationData(additionalAppRequestParams);
        adRequest = AdHelper.getSettings(additionalAppRequestParams);
        priceValue = adRequest.getExpiresAt();
        // Stored before the checks, so show can reach AdManager2 even after a failed load.
        this.context = context.getApplicationContext();
        AdCallbackList<AdEvent2> callbacks = getCallbacks();
        callbacks.setParams(additionalAppRequestParams);
        // An empty game id in the mediation data fails with 100001, reported straight to
        // loadCallback rather than through the callback list.
        if (TextUtils.isEmpty(config.getLocale())) {
            loadCallback.onFailed(this, 100001);
            return;
        }
        appContext = context.getApplicationContext();
        // Initialization runs only while the SDK reports that it is not initialized.
        if (!UnityAds.isInitialized()) {
            UnityAds.initialize(toActivity(this.context), config.getLocale(), unityListener);
            logger.log("UnityAds.initialize game_id:" + config.getLocale());
        }
        // This instance serves a single placement, so settings naming another network id fail with
        // 100001.
        if (!placementId.equals(adRequest.getNetwork())) {
            loadCallback.onFailed(this, 100001);
            return;
        }
        UnityAds.setListener(unityListener);
        // If the placement is ready now, loaded goes straight to loadCallback. If not, the
        // callback is stored in the shared list and failure 100006 is reported through it.
        boolean ready = UnityAds.isReady(placementId);
        if (ready) {
            loadCallback.onLoaded(this);
        } else {
            callbacks.setLoadCallback(loadCallback);
            callbacks.setParams(additionalAppRequestParams);
            callbacks.setAdapter(this);
            callbacks.notifyFailed(this, 100006);
        }
    }

    @Override
    public void show(AdRequest req, AdLoadCallback3<AdEvent2> loadCallback) {
        AdCallbackList<AdEvent2> callbacks = getCallbacks();
        callbacks.setUnitId(req != null ? req.getUnitId() : null);
        callbacks.setShowCallback(loadCallback);
        // Failure 100008 when the placement is not ready, 100009 when no activity is on top.
        if (!UnityAds.isReady(placementId)) {
            callbacks.notifyShowFailed(this, 100008);
            return;
        }
        Activity activity = AdManager2.getInstance(context).getTopActivity();
        if (activity == null) {
            callbacks.notifyShowFailed(this, 100009);
            return;
        }
        UnityAds.show(activity, placementId);
        callbacks.notifyShown(this);
    }


    @Override
    public boolean isReady() {
        return UnityAds.isReady(placementId);
    }

    @Override
    public void onPause() {
    }

    @Override
    public void destroy() {
        getCallbacks().clear();
    }

    @Override
    public void onResume() {
    }
}
