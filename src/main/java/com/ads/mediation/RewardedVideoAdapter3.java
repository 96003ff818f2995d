/*
 * Adapts IronSource's single global rewarded video to the mediation layer. load checks the
 * mediation profile, installs an AdapterRewardedListener bound to this adapter and reports success
 * at once if IronSource already has a video. Otherwise it registers the callback and reports a
 * failure, and a later availability change reaches the dispatcher through the listener. show and
 * isReady ask IronSource directly, because no ad object is held.
 */
package com.ads.mediation;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.mediationsdk.IronSource;

import java.util.Map;

/**
 * IronSource的激励视频适配器
 */

public class RewardedVideoAdapter3 implements RewardedAdapter, CacheableAd {
    private static final Logger LOG = LoggerFactory.getLogger(StringConstants.TAG);
    final AdCallbackList<AdEvent2> dispatcher = new AdCallbackList<>();
    private Context appContext;
    private AdSettings2 settings;
    /**
     * Expiry taken from the settings, returned for KEY_EXPIRES_AT.
     */
    private Long value;

    @Override
    public Object getOption(String key) {
        if (StringConstants.KEY_SETTINGS.equals(key)) return settings;
        if (StringConstants.KEY_EXPIRES_AT.equals(key)) return value;
        return null;
    }

    @Override
    public void load(Context context, AdRequest request, Map<String, Object> configs, AdLoadCallback3<AdEvent2> callback) {
        appContext = context.getApplicationContext();
        settings = AdHelper.getSettings(configs);
        value = settings.getExpiresAt();
        dispatcher.setParams(configs);
        RequestProfile config = AdHelper.getMediationData(configs);
        // An empty profile description fails through the caller's callback directly, because the
        // dispatcher has no load callback yet.
        if (TextUtils.isEmpty(config.getDescription())) {
            callback.onFailed(this, 100001);
            return;
        }

        Context applicationContext = context.getApplicationContext();
        // Each load sets a new listener bound to this adapter, so IronSource's callbacks go to
        // this adapter's dispatcher from then on.
        IronSource.setRewardedVideoListener(new AdapterRewardedListener(this, applicationContext));
        if (IronSource.isRewardedVideoAvailable()) {
            callback.onLoaded(this);
            return;
        }
        dispatcher.setLoadCallback(callback);
        dispatcher.setParams(configs);
        dispatcher.setAdapter(this);
        dispatcher.notifyFailed(this, 100006);
    }

    @Override
    public void show(AdRequest request, AdLoadCallback3<AdEvent2> callback) {
        dispatcher.setUnitId(request != null ? request.getUnitId() : null);
        dispatcher.setShowCallback(callback);
        if (!IronSource.isRewardedVideoAvailable()) {
            dispatcher.notifyShowFailed(this, 100008);
            return;
        }
        IronSource.showRewardedVideo();
        // Shown is reported right after the request; impression, reward and close follow through
        // the listener.
        dispatcher.notifyShown(this);
    }

    @Override
    public boolean isReady() {
        return IronSource.isRewardedVideoAvailable();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void destroy() {
        dispatcher.clear();
    }

    @Override
    public void onResume() {

    }


}
