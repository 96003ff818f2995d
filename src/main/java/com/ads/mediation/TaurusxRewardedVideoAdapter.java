/*
 * Loads and shows a standard TaurusX rewarded video for the mediation layer. Each load records the
 * settings and expiry, builds a new RewardedVideoAd for the settings' network id and attaches a
 * TaurusxRewardedVideoListener. That listener reports load, impression, click, close and reward
 * through the shared callback list. show plays the video on the host's top activity when there is
 * one and reports shown immediately.
 */
package com.ads.mediation;

import android.app.Activity;
import android.content.Context;

import com.taurusx.ads.core.api.ad.RewardedVideoAd;

import java.util.Map;

public class TaurusxRewardedVideoAdapter implements RewardedAdapter {
    final AdCallbackList<AdEvent2> callbacks = new AdCallbackList<>();
    private static final Logger LOG = LoggerFactory.getLogger(StringConstants2.LOG_TAG);
    private RewardedVideoAd rewardedVideoAd;
    private AdSettings2 settings;
    private Long expiresAt;
    /**
     * Application context saved by load; show uses it only once load has set the ad, so it has
     * been set by then.
     */
    private Context appContext;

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
        this.appContext = context.getApplicationContext();
        AdSettings2 adSettings = AdHelper.getSettings(contextParams);
        settings = adSettings;
        expiresAt = adSettings.getExpiresAt();

        callbacks.setLoadCallback(callback);
        callbacks.setParams(contextParams);
        callbacks.setAdapter(this);

        String adId = adSettings.getNetwork();

        RewardedVideoAd adView = new RewardedVideoAd(context);
        adView.setAdUnitId(adId);
        // Mute follows the test-mode setting.
        adView.setMuted(settings.isTestMode());
        adView.setAdListener(new TaurusxRewardedVideoListener(this));
        LOG.log("TaurusxMediationRewardedVideoAd loadAd" + " adId:" + adId);
        adView.loadAd();
        // Assigned only after loadAd is called, so isReady stays false until then.
        rewardedVideoAd = adView;
    }

    @Override
    public void show(AdRequest request, AdLoadCallback3<AdEvent2> callback) {
        String unitId = request != null ? request.getUnitId() : null;
        callbacks.setUnitId(unitId);
        callbacks.setShowCallback(callback);

        // A missing or not-ready video fails the show with code 100008 and plays nothing.
        if (rewardedVideoAd != null && rewardedVideoAd.isReady()) {
            Activity topActivity = AdManager2.getInstance(appContext).getTopActivity();
            if (topActivity != null) {
                rewardedVideoAd.show(topActivity);
            } else {
                // Without a top activity, the SDK's show without arguments is used.
                rewardedVideoAd.show();
            }

            // Shown is reported right after the show call; the reward comes later from the
            // listener's onRewarded.
            callbacks.notifyShown(this);
        } else {
            callbacks.notifyShowFailed(this, 100008);
        }
    }

    @Override
    public boolean isReady() {
        return rewardedVideoAd != null && rewardedVideoAd.isReady();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void destroy() {
        if (rewardedVideoAd != null) rewardedVideoAd.destroy();
        // Cleared so isReady reports false after destroy.
        rewardedVideoAd = null;
        callbacks.clear();
    }
}
