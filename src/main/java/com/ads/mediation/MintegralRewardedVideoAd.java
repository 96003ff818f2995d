/*
 * Wraps MTGRewardVideoHandler behind the RewardedAdapter interface. load keeps the settings,
 * stores callbacks in adCallbacks, and builds and starts a handler from ids taken from the
 * settings' network string. MintegralRewardVideoListener reports load, show, click, reward and
 * close events back through adCallbacks. show needs the handler that load created, and destroy
 * drops it so later shows fail.
 */
package com.ads.mediation;

import android.content.Context;

import com.mintegral.msdk.out.MTGRewardVideoHandler;

import java.util.Map;

public class MintegralRewardedVideoAd implements RewardedAdapter {

    static final Logger LOG = LoggerFactory.getLogger(StringConstants2.TAG);

    private AdSettings2 adConfig;
    private Context context;
    private Long expiresAt;
    private MTGRewardVideoHandler videoHandler;
    /**
     * Shared with the listener. load sets the load callback and show sets the show callback.
     */
    final AdCallbackList<AdEvent2> adCallbacks = new AdCallbackList<AdEvent2>();

    @Override
    public void load(Context context, AdRequest adRequest, Map<String,Object> config,
                     AdLoadCallback3<AdEvent2> adLoadCallback) {
        this.context = context.getApplicationContext();
        this.adConfig = AdHelper.getSettings(config);
        expiresAt = adConfig.getExpiresAt();
        adCallbacks.setLoadCallback(adLoadCallback);
        adCallbacks.setParams(config);
        adCallbacks.setAdapter(this);
        // the network value is split on "_": first part and last part go to the handler
        String network = adConfig.getNetwork();
        String[] parts = null;
        if(null != network) {
            // Examples: "a_b_c" gives appId "a" and unitId "c". "c" alone gives a null appId and
            // unitId "c". An empty network gives a null appId and an empty unitId.
            parts = network.split("_");
        }
        String appId = null;
        if(null != parts && parts.length >= 2) {
            appId = parts[0];
        }
        String unitId = null;
        if(null != parts && parts.length >= 1) {
            unitId = parts[parts.length - 1];
        }
        MTGRewardVideoHandler handler = new MTGRewardVideoHandler(context, appId, unitId);
        handler.setRewardVideoListener(new MintegralRewardVideoListener(this));
        // The load outcome arrives through the listener's onVideoLoadSuccess or onVideoLoadFail.
        handler.load();
        this.videoHandler = handler;
    }

    @Override
    public void show(AdRequest adRequest, AdLoadCallback3<AdEvent2> adLoadCallback) {
        // Stored before the handler check so that a failure reaches this call's callback.
        adCallbacks.setUnitId(null != adRequest ? adRequest.getUnitId() : null);
        adCallbacks.setShowCallback(adLoadCallback);
        if(null == videoHandler) {
            // With no handler (load never ran, or destroy already did), the show fails at once
            // with code 100008.
            adCallbacks.notifyShowFailed(this,100008);
            return;
        }
        videoHandler.show("1");
        // Sent right after the handler's show call. The impression notice comes separately, from
        // the listener's onAdShow.
        adCallbacks.notifyShown(this);
    }

    @Override
    public Object getOption(String option) {
        // Only the settings and expiry keys are answered; any other option gives null.
        if (StringConstants2.KEY_SETTINGS.equals(option)) {
            return adConfig;
        }
        if (StringConstants2.KEY_EXPIRES_AT.equals(option)) {
            return expiresAt;
        }
        return null;
    }

    @Override
    public boolean isReady() {
        return (null != videoHandler) && videoHandler.isReady();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void destroy() {
        // After this, isReady returns false and show reports failure until load runs again.
        this.videoHandler = null;
        adCallbacks.clear();
    }

}
