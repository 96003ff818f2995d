package com.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.sigmob.windad.rewardedVideo.WindRewardAdRequest;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAd;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAdListener;

import java.util.HashMap;
import java.util.Map;

/**
 * <i>
 * This SDK supports ad formats: rewarded video
 * </i>
 * <i>
 * 该SDK 支持广告样式：有激励视频
 * </i>
 */
public class SigmobRewardedVideoAdapter implements RewardedAdapter, CacheableAd {

    /**
     * Rewarded counterpart of the full-screen adapter. The listener looks up instances and
     * callbacks by the placement id the SDK reports.
     */
    static final Logger LOG = LoggerFactory.getLogger(StringConstants2.LOG_TAG);
    static final Map<String, SigmobRewardedVideoAdapter> instances = new HashMap<>();
    /**
     * Callback lists are never removed. destroy only clears them, and getCallbacks recreates a
     * missing one.
     */
    static final Map<String, AdCallbackList<AdEvent2>> callbacksByPlacement = new HashMap<>();

    /**
     * A single listener is shared by all placements and dispatches through the static maps above.
     */
    private static final WindRewardedVideoAdListener rewardedListener = new SigmobRewardedVideoListener();
    private final String placementId;
    /**
     * Static, so the application context from the latest load serves show for every placement.
     */
    private static Context appContext;
    private Long ttl;

    private AdSettings2 config;

    private SigmobRewardedVideoAdapter(String placement) {
        // Unreachable from getInstance, which returns null for an empty network first.
        if (TextUtils.isEmpty(placement)) {
            throw new IllegalArgumentException();
        }
        this.placementId = placement;
    }

    /**
     * Synchronized so that concurrent callers get one shared instance per network.
     */
    public static synchronized SigmobRewardedVideoAdapter getInstance(String network) {
        if (TextUtils.isEmpty(network)) return null;
        SigmobRewardedVideoAdapter instance = instances.get(network);
        if (instance != null) return instance;
        instance = new SigmobRewardedVideoAdapter(network);
        instances.put(network, instance);
        return instance;
    }

    private AdCallbackList<AdEvent2> getCallbacks() {
        AdCallbackList<AdEvent2> result = callbacksByPlacement.get(placementId);
        if (result == null) {
            result = new AdCallbackList<>();
            callbacksByPlacement.put(placementId, result);
        }
        return result;
    }

    /**
     * Get the extra from AD
     *
     * @param key The key code
     * @return the extra value
     */
    @Override
    public Object getOption(String key) {
        if (StringConstants2.KEY_SETTINGS.equals(key)) {
            return config;
        } else if (StringConstants2.KEY_EXPIRES_AT.equals(key)) {
            return ttl;
        }
        return null;
    }

    /**
     * Load this ad
     *
     * @param context  The context, must be an {@link Activity}
     * @param request  The current ad request
     * @param params   The load params
     * @param callback Ad loading status at the callback
     */
    @Override
    public void load(Context context, AdRequest request,
                     Map<String, Object> params,
                     AdLoadCallback3<AdEvent2> callback) {
        RequestProfile profile = AdHelper.getMediationData(params);
        config = AdHelper.getSettings(params);
        // Settings, expiry and params are stored before validation, so getOption reflects even a
        // rejected load.
        ttl = config.getExpiresAt();
        appContext = context.getApplicationContext();
        AdCallbackList<AdEvent2> callbacks = getCallbacks();

        callbacks.setParams(params);

        if (TextUtils.isEmpty(profile.getOrigin())) {
            callback.onFailed(this, 100001);
            return;
        }
        // An instance serves only the network it was created for.
        if (!placementId.equals(config.getNetwork())) {
            callback.onFailed(this, 100001);
            return;
        }
        if (!(context instanceof Activity)) {
            callback.onFailed(this, 100009);
            return;
        }

        // Set on every load, so SDK events reach the shared listener.
        WindRewardedVideoAd.sharedInstance().setWindRewardedVideoAdListener(rewardedListener);

        // An ad already cached is reported directly. That callback is not added to the list, so it
        // gets no later events.
        if (WindRewardedVideoAd.sharedInstance().isReady(placementId)) {
            callback.onLoaded(this);
        } else {
            callbacks.setLoadCallback(callback);
            callbacks.setParams(params);
            callbacks.setAdapter(this);
            WindRewardedVideoAd.sharedInstance().loadAd((Activity) context, new WindRewardAdRequest(placementId, null, null));
            // Pending is reported as soon as loadAd has been started.
            callbacks.notifyFailed(this, 100006);
        }
    }

    /**
     * Show this ad
     *
     * @param request  The current ad request
     * @param callback Ad loading status at the callback
     */
    @Override
    public void show(AdRequest request, AdLoadCallback3<AdEvent2> callback) {
        AdCallbackList<AdEvent2> callbacks = getCallbacks();

        callbacks.setUnitId(request != null ? request.getUnitId() : null);
        callbacks.setShowCallback(callback);

        // Uses the current top activity, not the one that loaded. A null activity or a refused
        // show reports 100008.
        final Activity activity = AdManager2.getInstance(appContext).getTopActivity();
        if (activity != null && WindRewardedVideoAd.sharedInstance().show(activity, placementId, new HashMap<String, String>())) {
            callbacks.notifyShown(this);
        } else {
            callbacks.notifyShowFailed(this, 100008);
        }
    }

    /**
     * Rechecking the availability of ads
     *
     * @return true if ad is ready to show
     */
    @Override
    public boolean isReady() {
        // Asks the SDK each time, so the answer reflects the shared SDK state for this placement.
        return WindRewardedVideoAd.sharedInstance().isReady(placementId);
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void destroy() {
        // Only the callback list is cleared. The instance stays cached in instances.
        getCallbacks().clear();
    }
}
