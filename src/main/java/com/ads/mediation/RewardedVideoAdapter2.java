/*
 * Loads and shows a rewarded video from the ad SDK. load() reads settings from the request
 * parameters, registers the load callback and requests a rewarded video for the configured network
 * id. RewardVideoLoadListener stores the ad and reports the load, and
 * RewardVideoInteractionListener later reports clicks, rewards and closes. show() needs that
 * stored ad and plays it over the top activity.
 */
package com.ads.mediation;

import android.app.Activity;
import android.content.Context;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.util.Map;

public class RewardedVideoAdapter2 implements RewardedAdapter {
    static final Logger LOG = LoggerFactory.getLogger(STRING.LOG_TAG);

    final AdCallbackList<AdEvent2> callbacks = new AdCallbackList<>();
    private Context appContext;

    private AdSettings2 config;
    /**
     * Set by the load listener; whether it is present alone decides isReady().
     */
    TTRewardVideoAd rewardAd;
    /**
     * Expiry value from the settings, exposed as the timeout option.
     */
    private Long timeout;

    @Override
    public Object getOption(String name) {
        if (STRING.KEY_CONFIG.equals(name)) {
            return this.config;
        }
        if (STRING.KEY_TIMEOUT.equals(name)) {
            return this.timeout;
        }
        return null;
    }

    @Override
    public void load(Context context, AdRequest adRequest, Map<String, Object> requestParams, AdLoadCallback3<AdEvent2> callback) {
        this.appContext = context.getApplicationContext();
        this.config = AdHelper.getSettings(requestParams);
        this.timeout = this.config.getExpiresAt();
        // Registered before the SDK check so that the early failure is delivered.
        this.callbacks.setLoadCallback(callback);
        this.callbacks.setParams(requestParams);
        this.callbacks.setAdapter(this);
        //load ad
        TTAdManager adsManager = TTAdSdk.getAdManager();
        // Without a manager, load fails with 100001 and no request is made.
        if (adsManager == null) {
            LOG.log("BytedanceMediationRewardedVideoAd onFailed not inited");
            this.callbacks.notifyFailed(this, 100001);
            return;
        }
        String placementId = this.config.getNetwork();

        // The slot requests a reward of 1 coin; these values return through onRewardVerify, where
        // they are only logged.
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(placementId) //广告位id
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("coin") //奖励的名称
                .setRewardAmount(1)   //奖励的数量
                .build();

        TTAdNative ttAdNative = adsManager.createAdNative(context);
        //请求广告
        ttAdNative.loadRewardVideoAd(adSlot, new RewardVideoLoadListener(this));
    }

    @Override
    public boolean isReady() {
        return this.rewardAd != null;
    }

    @Override
    public void show(AdRequest adRequest, AdLoadCallback3<AdEvent2> callback) {
        this.callbacks.setUnitId(adRequest != null ? adRequest.getUnitId() : null);
        this.callbacks.setShowCallback(callback);

        // The show callback is set first so the 100008 failure reaches it.
        if(rewardAd == null){
            this.callbacks.notifyShowFailed(this, 100008);
            return;
        }

        // The top activity is used when known; otherwise the application context goes through
        // AdHelper.asActivity.
        Activity activity = AdManager2.getInstance(this.appContext).getTopActivity();

        if(activity != null) {
            rewardAd.showRewardVideoAd(activity);
        } else {
            rewardAd.showRewardVideoAd(AdHelper.asActivity(this.appContext));
        }
        // Shown is reported right after the play call, not on the SDK's onAdShow.
        this.callbacks.notifyShown(this);
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void destroy() {
        // Dropping the reference means a new load is needed before the next show; the callbacks
        // list is emptied too.
        this.rewardAd = null;
        this.callbacks.clear();
    }

}
