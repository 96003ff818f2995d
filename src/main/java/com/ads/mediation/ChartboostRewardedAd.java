/*
 * Wraps Chartboost rewarded videos as one adapter per location, stored in a static map that the
 * SDK delegate looks up by location. A parallel static map holds each location's callback list,
 * which load and show fill and the delegate's cache, display, completion and dismiss events report
 * through. Readiness and display ask the SDK whether it has a video cached for the location.
 */
package com.ads.mediation;

import android.content.Context;
import android.text.TextUtils;

import com.chartboost.sdk.Chartboost;

import java.util.HashMap;
import java.util.Map;

public class ChartboostRewardedAd implements RewardedAdapter, CacheableAd {
    private static final Logger log = LoggerFactory.getLogger(AdConstants.LOG_TAG);

    private static final Map<String, ChartboostRewardedAd> instances = new HashMap<>();
    private static final Map<String, AdCallbackList<AdEvent2>> listeners = new HashMap<>();

    private final String location;

    private AdSettings2 adData;
    private Long timestamp;

    private ChartboostRewardedAd(String location) {
        if (TextUtils.isEmpty(location)) throw new IllegalArgumentException();
        this.location = location;
    }

    /**
     * Null or empty location gives null; otherwise one shared instance per location, created on
     * first request.
     */
    public static synchronized ChartboostRewardedAd getInstance(String location) {
        if (TextUtils.isEmpty(location)) return null;
        ChartboostRewardedAd instance = instances.get(location);
        if (instance != null) {
            return instance;
        }
        instance = new ChartboostRewardedAd(location);
        instances.put(location, instance);
        return instance;
    }

    /**
     * Lazily creates this location's list; destroy only clears it, so the object persists for
     * later loads.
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

        // No profile owner means the SDK was never started with an app id, so load fails with
        // 100001 before touching the SDK.
        if (TextUtils.isEmpty(profile.getOwner())) {
            listener.onFailed(this, 100001);
            return;
        }

        // The settings' network must name this location; a mismatch fails with 100001.
        if (!location.equals(adData.getNetwork())) {
            listener.onFailed(this, 100001);
            return;
        }

        // A video the SDK already holds is reported loaded directly to the caller's listener.
        if (Chartboost.hasRewardedVideo(location)) {
            listener.onLoaded(this);
            return;
        }

        Chartboost.cacheRewardedVideo(location);

        // Cache completion arrives later through the delegate on this location's list, so the
        // callback, params and adapter are kept there.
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

        // Without an SDK-cached video, show fails with 100008; otherwise shown is sent right after
        // the SDK show call, and impression follows separately from the delegate.
        if (!Chartboost.hasRewardedVideo(location)) {
            list.notifyShowFailed(this, 100008);
            return;
        }

        Chartboost.showRewardedVideo(location);
        list.notifyShown(this);
    }

    @Override
    public boolean isReady() {
        return Chartboost.hasRewardedVideo(location);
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
