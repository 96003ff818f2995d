/*
 * Serves TaurusX rewarded videos through the SDK's placement-keyed loader, with one shared adapter
 * per placement id handed out by getInstance for keyed requests. load rejects settings naming a
 * different placement, creates the SDK ad object and listener once, and then either reports ready
 * or starts a load. TaurusxKeyedRewardedVideoListener reports the load result, impressions,
 * clicks, closes and rewards. Readiness, show and destroy go through TaurusXAdLoader by placement
 * id.
 */
package com.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.taurusx.ads.core.api.TaurusXAdLoader;
import com.taurusx.ads.core.api.ad.RewardedVideoAd;

import java.util.HashMap;
import java.util.Map;

public class TaurusxKeyedRewardedVideoAdapter implements RewardedAdapter, CacheableAd {
    /**
     * Registry of adapters by placement id; it is only ever added to, so destroy leaves the
     * adapter available for reuse under its name.
     */
    private static final Map<String, TaurusxKeyedRewardedVideoAdapter> instances = new HashMap<>();
    final AdCallbackList<AdEvent2> callbacks = new AdCallbackList<>();
    private static final Logger LOG = LoggerFactory.getLogger(StringConstants2.LOG_TAG);
    private final String placementId;
    /**
     * Static, so it holds the application context from the latest load of any keyed rewarded
     * adapter, and show uses it for the top-activity lookup.
     */
    private static Context appContext;

    private RewardedVideoAd rewardedVideoAd;
    private AdSettings2 settings;
    private Long expiresAt;

    /**
     * Synchronized, so two callers asking for "a" at the same time get the same adapter; a null or
     * empty name returns null without adding an entry.
     */
    public static synchronized TaurusxKeyedRewardedVideoAdapter getInstance(String name) {
        if (TextUtils.isEmpty(name)) return null;
        TaurusxKeyedRewardedVideoAdapter adapter = instances.get(name);
        if (adapter != null) {
            return adapter;
        }
        adapter = new TaurusxKeyedRewardedVideoAdapter(name);
        instances.put(name, adapter);
        return adapter;
    }

    private TaurusxKeyedRewardedVideoAdapter(String name) {
        if (TextUtils.isEmpty(name)) throw new IllegalArgumentException();
        this.placementId = name;
    }

    @Override
    public Object getOption(String name) {
        if (StringConstants2.KEY_SETTINGS.equals(name)) {
            return settings;
        }
        if (StringConstants2.KEY_EXPIRES_AT.equals(name)) {
            return expiresAt;
        }
        return null;
    }

    @Override
    public void load(Context context, AdRequest request, Map<String, Object> contextParams, AdLoadCallback3<AdEvent2> callback) {
        appContext = context.getApplicationContext();
        AdSettings2 adSettings = AdHelper.getSettings(contextParams);
        settings = adSettings;
        expiresAt = adSettings.getExpiresAt();

        callbacks.setLoadCallback(callback);
        callbacks.setParams(contextParams);
        callbacks.setAdapter(this);


        // Settings for a different placement fail the load at once with code 100001 through the
        // passed callback, before any SDK call.
        if (!placementId.equals(adSettings.getNetwork())) {
            callback.onFailed(this, 100001);
            return;
        }

        // Only the first load after construction or destroy builds the SDK ad object and attaches
        // the listener that carries rewards back.
        if (rewardedVideoAd == null) {
            rewardedVideoAd = TaurusXAdLoader.getRewardedVideo(context, placementId);
            rewardedVideoAd.setAdListener(new TaurusxKeyedRewardedVideoListener(this));
        }
        boolean ready = TaurusXAdLoader.isRewardedVideoReady(placementId);
        // An ad already held by the SDK is reported loaded directly through the passed callback,
        // without a new request.
        if (ready) {
            callback.onLoaded(this);
            return;
        }

        // Starts a load and reports this attempt as pending (100006); the listener reports the
        // result.
        TaurusXAdLoader.loadRewardedVideo(context, placementId);
        callbacks.notifyFailed(this, 100006);
    }

    @Override
    public void show(AdRequest request, AdLoadCallback3<AdEvent2> callback) {
        String unitId = request != null ? request.getUnitId() : null;
        callbacks.setUnitId(unitId);
        callbacks.setShowCallback(callback);

        // If the SDK has no ready video for this placement, the show fails with code 100008.
        boolean ready = TaurusXAdLoader.isRewardedVideoReady(placementId);
        if (!ready) {
            callbacks.notifyShowFailed(this, 100008);
            return;
        }

        Activity topActivity = AdManager2.getInstance(appContext).getTopActivity();
        if (topActivity != null) {
            TaurusXAdLoader.showRewardedVideo(topActivity, placementId);
        } else {
            // Without a top activity, the SDK's show without an activity is used.
            TaurusXAdLoader.showRewardedVideo(placementId);
        }

        // Shown is reported as soon as the show call returns; the reward and close arrive later
        // through the listener.
        callbacks.notifyShown(this);
    }

    @Override
    public boolean isReady() {
        return TaurusXAdLoader.isRewardedVideoReady(placementId);
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void destroy() {
        // The SDK's ad for the placement is released and the field is cleared, so the next load
        // builds a fresh ad object with a new listener.
        TaurusXAdLoader.destroyAd(placementId);
        rewardedVideoAd = null;
        callbacks.clear();
    }
}
