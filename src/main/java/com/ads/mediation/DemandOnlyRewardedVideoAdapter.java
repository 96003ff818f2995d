/*
 * Wraps IronSource's demand-only rewarded video for one instance id. One adapter per id is kept in
 * a static map so that the single shared listener can route callbacks, which carry only the id,
 * back to the right adapter. Each id also gets a static callback list that outlives the adapter's
 * load and show calls. load records settings and the load callback there, show records the show
 * callback, and the shared listener then fires loaded, impression, reward and close events through
 * the same list.
 */
package com.ads.mediation;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;

import java.util.HashMap;
import java.util.Map;

/**
 * IronSource的DemandOnly模式，负责管理单个广告位。
 */

public class DemandOnlyRewardedVideoAdapter implements RewardedAdapter, CacheableAd {
    private static final Logger LOG = LoggerFactory.getLogger(StringConstants.TAG);
    /**
     * Keyed by instance id; getInstance fills it lazily and nothing here removes an entry.
     */
    private static final Map<String, DemandOnlyRewardedVideoAdapter> instances = new HashMap<>();

    /**
     * One callback list per instance id, kept apart from the adapter so that getDispatcher returns
     * the same list on every call for that id.
     */
    private static final Map<String, AdCallbackList<AdEvent2>> dispatchers = new HashMap<>();
    private static final ISDemandOnlyRewardedVideoListener listener = new DemandOnlyRewardedVideoListener();
    /**
     * Application context from the latest load; it is static, so it is shared by every instance.
     */
    private static Context appContext;
    private final String instanceId;

    private AdSettings2 settings;
    private Long expiresAt;

    /**
     * Rejects an empty id by throwing; getInstance returns null for that case before ever reaching
     * here.
     */
    private DemandOnlyRewardedVideoAdapter(String network) {
        if (TextUtils.isEmpty(network)) {
            throw new IllegalArgumentException();
        }
        instanceId = network;
    }

    /**
     * Returns the cached adapter for the id or creates and stores one, so two calls with "123"
     * yield the same object; synchronized so two threads cannot both create an adapter for one id.
     */
    public synchronized static DemandOnlyRewardedVideoAdapter getInstance(String network) {
        if (TextUtils.isEmpty(network)) {
            return null;
        }
        DemandOnlyRewardedVideoAdapter instance = instances.get(network);
        if (instance != null) {
            return instance;
        }
        instance = new DemandOnlyRewardedVideoAdapter(network);
        instances.put(network, instance);
        return instance;
    }

    /**
     * Creates the per-id list on first use; destroy only clears it, so a later load reuses the
     * same list.
     */
    AdCallbackList<AdEvent2> getDispatcher() {
        AdCallbackList<AdEvent2> dispatcher = dispatchers.get(instanceId);
        if (dispatcher == null) {
            dispatcher = new AdCallbackList<AdEvent2>();
            dispatchers.put(instanceId, dispatcher);
        }
        return dispatcher;
    }

    @Override
    public Object getOption(String key) {
        if (StringConstants.KEY_SETTINGS.equals(key)) return settings;
        if (StringConstants.KEY_EXPIRES_AT.equals(key)) return expiresAt;
        return null;
    }

    @Override
    public void load(Context context, AdRequest request, Map<String, Object> configs, AdLoadCallback3<AdEvent2> callback) {
        RequestProfile config = AdHelper.getMediationData(configs);
        settings = AdHelper.getSettings(configs);
        expiresAt = settings.getExpiresAt();
        appContext = context.getApplicationContext();
        AdCallbackList<AdEvent2> dispatcher = getDispatcher();
        dispatcher.setParams(configs);
        // Settings and params are stored before this check, so even a rejected load updates
        // expiresAt and the list's params.
        if (TextUtils.isEmpty(config.getDescription())) {
            callback.onFailed(this, 100001);
            return;
        }

        // The network in the settings must equal this adapter's own instance id; a request for id
        // "A" sent to the adapter for "B" fails at once.
        if (!instanceId.equals(settings.getNetwork())) {
            callback.onFailed(this, 100001);
            return;
        }
        // Installs the same static listener on every load, so callbacks reach whichever adapter is
        // registered for their id, no matter which adapter loaded last.
        IronSource.setISDemandOnlyRewardedVideoListener(listener);
        // An already available video completes the load synchronously through the caller's
        // callback, without touching the list.
        if (IronSource.isISDemandOnlyRewardedVideoAvailable(instanceId)) {
            callback.onLoaded(this);
            return;
        }
        // Otherwise the callback is stored on the list before the failure is reported through it;
        // a later availability change reaches the same list through the shared listener's
        // notifyLoaded.
        dispatcher.setLoadCallback(callback);
        dispatcher.setParams(configs);
        dispatcher.setAdapter(this);
        dispatcher.notifyFailed(this, 100006);
    }

    @Override
    public void show(AdRequest request, AdLoadCallback3<AdEvent2> callback) {
        AdCallbackList<AdEvent2> dispatcher = getDispatcher();
        dispatcher.setUnitId(request != null ? request.getUnitId() : null);
        dispatcher.setShowCallback(callback);
        // Availability is asked of IronSource at show time; this adapter holds no ad object of its
        // own.
        if (!IronSource.isISDemandOnlyRewardedVideoAvailable(instanceId)) {
            dispatcher.notifyShowFailed(this, 100008);
            return;
        }
        IronSource.showISDemandOnlyRewardedVideo(instanceId);
        // Shown is reported right after the show request; the impression comes later from the
        // listener's onRewardedVideoAdOpened.
        dispatcher.notifyShown(this);
    }

    @Override
    public boolean isReady() {
        return IronSource.isISDemandOnlyRewardedVideoAvailable(instanceId);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void destroy() {
        AdCallbackList<AdEvent2> dispatcher = getDispatcher();
        dispatcher.clear();
    }

    @Override
    public void onResume() {

    }


}
