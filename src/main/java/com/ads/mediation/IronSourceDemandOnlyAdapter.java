/*
 * Wraps one IronSource demand-only interstitial instance per instance id. Adapters and their
 * callback lists live in static maps keyed by id, so the single static listener can route SDK
 * events by id. load checks the profile and that the settings name this id, registers the
 * listener, and either reports an ad the SDK already holds ready or asks the SDK to load. show and
 * isReady ask the SDK about this id.
 */
package com.ads.mediation;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.mediationsdk.IronSource;
import com.ironsource.mediationsdk.sdk.ISDemandOnlyInterstitialListener;

import java.util.HashMap;
import java.util.Map;

public class IronSourceDemandOnlyAdapter implements InterstitialAdapter, CacheableAd {

    private final static Logger log = LoggerFactory.getLogger(StringConstants2.TAG);

    /**
     * One adapter per instance id, filled only through getInstance.
     */
    private static final Map<String, IronSourceDemandOnlyAdapter> instances = new HashMap<String, IronSourceDemandOnlyAdapter>();
    /**
     * Callback lists keyed by instance id, created lazily by getCallbacks and shared by every
     * lookup of that id.
     */
    private static final Map<String, AdCallbackList<AdEvent2>> callbacksByKey = new HashMap<String, AdCallbackList<AdEvent2>>();
    private static final ISDemandOnlyInterstitialListener listener = new IronSourceDemandOnlyListener();

    private static Context appContext;

    private final String instanceId;
    private Long timeout;
    private AdSettings2 adConfig;

    private IronSourceDemandOnlyAdapter(String instanceId) {
        if (TextUtils.isEmpty(instanceId)) {
            // getInstance filters out empty ids first, so calls through it never throw here.
            throw new IllegalArgumentException();
        }
        this.instanceId = instanceId;
    }

    /**
     * Synchronized, so calls for the same id get the same adapter; an empty id yields null.
     */
    public static synchronized IronSourceDemandOnlyAdapter getInstance(String instanceId) {
        if (TextUtils.isEmpty(instanceId)) {
            return null;
        }
        IronSourceDemandOnlyAdapter instance = instances.get(instanceId);
        if (instance != null) {
            return instance;
        }
        instance = new IronSourceDemandOnlyAdapter(instanceId);
        instances.put(instanceId, instance);
        return instance;
    }

    /**
     * Returns this id's callback list, creating and storing it on first use.
     */
    AdCallbackList<AdEvent2> getCallbacks() {
        AdCallbackList<AdEvent2> callbacks = callbacksByKey.get(instanceId);
        if (callbacks == null) {
            callbacks = new AdCallbackList<AdEvent2>();
            callbacksByKey.put(instanceId, callbacks);
        }
        return callbacks;
    }

    @Override
    public Object getOption(String name) {
        if (StringConstants2.OPTION_SETTINGS.equals(name)) {
            return adConfig;
        } else if (StringConstants2.OPTION_TIMEOUT.equals(name)) {
            return timeout;
        }
        return null;
    }

    @Override
    public void load(Context context, AdRequest request, Map<String, Object> params, AdLoadCallback3<AdEvent2> callback) {
        RequestProfile profile = AdHelper.getMediationData(params);
        adConfig = AdHelper.getSettings(params);
        timeout = adConfig.getExpiresAt();
        appContext = context.getApplicationContext();

        AdCallbackList<AdEvent2> callbacks = getCallbacks();
        callbacks.setParams(params);

        // An empty app key in the mediation profile fails with 100001, sent straight to the given
        // callback since it has not joined the list yet.
        if (TextUtils.isEmpty(profile.getDescription())) {
            callback.onFailed(this, 100001);
            return;
        }

        // The settings must name this very instance id; otherwise the load fails with 100001.
        if (!instanceId.equals(adConfig.getNetwork())) {
            callback.onFailed(this, 100001);
            return;
        }

        // The shared listener is set on every load; because it finds adapters by id, one
        // registration serves all instances.
        IronSource.setISDemandOnlyInterstitialListener(listener);

        // An instance the SDK already holds ready is reported loaded at once, without the callback
        // joining the list.
        if (IronSource.isISDemandOnlyInterstitialReady(instanceId)) {
            callback.onLoaded(this);
            return;
        }

        callbacks.setLoadCallback(callback);
        callbacks.setParams(params);
        callbacks.setAdapter(this);

        IronSource.loadISDemandOnlyInterstitial(instanceId);

        callbacks.notifyFailed(this, 100006);
    }

    @Override
    public void show(AdRequest request, AdLoadCallback3<AdEvent2> callback) {
        AdCallbackList<AdEvent2> callbacks = getCallbacks();
        callbacks.setUnitId(request != null ? request.getUnitId() : null);
        callbacks.setShowCallback(callback);

        // Readiness comes from the SDK for this id rather than a local flag; not ready fails with
        // 100008.
        if (!IronSource.isISDemandOnlyInterstitialReady(instanceId)) {
            callbacks.notifyShowFailed(this, 100008);
            return;
        }
        IronSource.showISDemandOnlyInterstitial(instanceId);
        callbacks.notifyShown(this);
    }

    @Override
    public boolean isReady() {
        return IronSource.isISDemandOnlyInterstitialReady(instanceId);
    }

    @Override
    public void onPause() {
        // do nothing
    }

    @Override
    public void onResume() {
        // do nothing
    }

    @Override
    public void destroy() {
        // Only this id's callback list is cleared; the adapter stays in the instance map.
        getCallbacks().clear();
    }

}
