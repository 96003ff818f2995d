/*
 * Keeps one mediator per ad unit id and drives rewarded video loads and shows through the MoPub
 * rewarded video API. Static maps hold the instance and the callback list for each unit. The
 * single shared RewardedVideoListener3 uses them to route each SDK event by ad unit id through
 * getInstance and getListeners. load initialises the SDK if needed, installs that listener and
 * starts a load unless a video is already cached. show displays the cached video.
 */
package com.ads.mediation;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.mopub.common.MediationSettings;
import com.mopub.common.MoPub;
import com.mopub.common.SdkConfiguration;
import com.mopub.common.SdkInitializationListener;
import com.mopub.mobileads.MoPubRewardedVideoListener;
import com.mopub.mobileads.MoPubRewardedVideos;

import java.util.HashMap;
import java.util.Map;

/**
 * Rewarded video mediation adapter for mopub.
 */
public class RewardedVideoMediator implements RewardedAdapter, CacheableAd {

    /** Logger for debugging purposes */
    private final static Logger logger = LoggerFactory.getLogger(StringConstants2.LOG_TAG);

    /** Cached instances per ad unit id */
    private static final Map<String, RewardedVideoMediator> instances = new HashMap<>();

    /** Callback lists per ad unit id */
    private static final Map<String, AdCallbackList<AdEvent2>> listenersByUnit = new HashMap<>();

    /** Inner callback for actual mediation */
    private static final MoPubRewardedVideoListener videoListener = new RewardedVideoListener3();

    /** Application context of the last load */
    private static Context appContext;

    /** Reward ad load start time to calculate duration */
    static Long startTime;

    /** Stored ad settings */
    private AdSettings2 adData;

    /** Expiry time of the loaded ad */
    private Long timeout;

    private final String adUnitId;

    private RewardedVideoMediator(final String adUnitId) {
        // An empty id is rejected here; getInstance returns null for it before reaching this
        // constructor.
        if (TextUtils.isEmpty(adUnitId)) throw new IllegalArgumentException();
        this.adUnitId = adUnitId;
    }

    private static void initSdk(final Context context, final String adUnitId) {
        // Runs only while the SDK reports itself uninitialised, so repeated loads skip it; the ad
        // unit id also configures the SDK.
        if (!MoPub.isSdkInitialized()) MoPub.initializeSdk(context, new SdkConfiguration.Builder(adUnitId).build(), createInitListener());
    }

    private static SdkInitializationListener createInitListener() {
        return new SdkInitListener();
    }

    /**
     * Synchronized so callers racing on one id share a single instance; a second call with the
     * same id returns the object from the map.
     */
    public static synchronized RewardedVideoMediator getInstance(final String adUnitId) {
        if (TextUtils.isEmpty(adUnitId)) return null;
        RewardedVideoMediator instance = instances.get(adUnitId);
        if (instance != null) return instance;
        instance = new RewardedVideoMediator(adUnitId);
        instances.put(adUnitId, instance);
        return instance;
    }

    /**
     * Creates the unit's list on first use. The list outlives destroy, which only empties it, so
     * the same object is reused on the next load.
     */
    AdCallbackList<AdEvent2> getListeners() {
        AdCallbackList<AdEvent2> listeners = listenersByUnit.get(adUnitId);
        if (listeners != null) return listeners;
        listeners = new AdCallbackList<>();
        listenersByUnit.put(adUnitId, listeners);
        return listeners;
    }

    @Override
    public Object getOption(final String optionName) {
        if (StringConstants2.SETTINGS_KEY.equals(optionName)) return adData;
        else if (StringConstants2.EXPIRES_AT_KEY.equals(optionName)) return timeout;
        else return null;
    }

    @Override
    public void load(final Context context, final AdRequest request, final Map<String, Object> extras, final AdLoadCallback3<AdEvent2> callback) {
        adData = AdHelper.getSettings(extras);
        timeout = adData.getExpiresAt();
        final AdCallbackList<AdEvent2> listeners = getListeners();
        listeners.setParams(extras);
        // A mediator loads only for the unit it was created for. If the settings name another
        // network id, the load fails at once through the callback given here, not through the
        // list.
        if (!adUnitId.equals(adData.getNetwork())) {
            callback.onFailed(this, 100001);
            return;
        }
        initSdk(context, adUnitId);
        appContext = context.getApplicationContext();
        MoPubRewardedVideos.setRewardedVideoListener(videoListener);
        // A video already cached for this unit completes the load at once through the given
        // callback, without registering it on the list or starting a timer.
        if (MoPubRewardedVideos.hasRewardedVideo(adUnitId)) {
            callback.onLoaded(this);
            return;
        }
        listeners.setLoadCallback(callback);
        listeners.setParams(extras);
        listeners.setAdapter(this);
        // Stored in the shared static so the listener can compute durations when the SDK later
        // reports by unit id.
        startTime = SystemClock.elapsedRealtime();
        MoPubRewardedVideos.loadRewardedVideo(adUnitId, new MediationSettings[0]);
    }

    @Override
    public void show(final AdRequest request, final AdLoadCallback3<AdEvent2> callback) {
        final AdCallbackList<AdEvent2> listeners = getListeners();
        listeners.setUnitId(request != null ? request.getUnitId() : null);
        listeners.setShowCallback(callback);
        if (!MoPubRewardedVideos.hasRewardedVideo(adUnitId)) {
            listeners.notifyShowFailed(this, 100008);
            return;
        }
        MoPubRewardedVideos.showRewardedVideo(adUnitId);
        listeners.notifyShown(this);
    }

    @Override
    public boolean isReady() {
        return MoPubRewardedVideos.hasRewardedVideo(adUnitId);
    }

    @Override
    public void onPause() {}

    @Override
    public void destroy() {
        // Only the callbacks are cleared; the cached instance and any loaded video stay.
        getListeners().clear();
    }

    @Override
    public void onResume() {}

}
