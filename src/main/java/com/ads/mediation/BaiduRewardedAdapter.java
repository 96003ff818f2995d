package com.ads.mediation;

import android.content.Context;

import com.baidu.mobads.rewardvideo.RewardVideoAd;

import java.util.Map;

/**
 * Rewarded video adapter; ready only when an ad exists and the SDK reports it ready.
 */
public class BaiduRewardedAdapter implements RewardedAdapter {

    static final Logger LOG = LoggerFactory.getLogger(StringConstants.LOG_TAG);

    private Context context;
    private AdSettings config;
    private RewardVideoAd ad;
    private Long adTimeout;
    final AdCallbackList<AdEvent> callbacks = new AdCallbackList<>();

    @Override
    public Object getExtra(String key) {
        if (StringConstants.SETTINGS_KEY.equals(key)) {
            return config;
        }
        else if (StringConstants.EXPIRES_AT_KEY.equals(key)) {
            return adTimeout;
        }
        return null;
    }

    @Override
    public void loadAd(Context context, AdRequest params, Map<String, Object> localExtras, AdLoadCallback<AdEvent> callback) {
        this.context = context.getApplicationContext();
        config = AdHelper.getSettings(localExtras);
        adTimeout = config.getExpiresAt();

        callbacks.setLoadCallback(callback);
        callbacks.setExtras(localExtras);
        callbacks.setAdapter(this);

        String network = config.getNetwork();

        // The listener is bound at construction and the callbacks are already set, so early events
        // are not lost.
        RewardVideoAd ad = new RewardVideoAd(context, network, new BaiduRewardedListener(this));
        LOG.log("BaiduMediationRewardedVideoAd load adId:" + network);
        ad.load();
        this.ad = ad;
    }

    @Override
    public void showAd(AdRequest request, AdLoadCallback<AdEvent> callback) {
        String unitId = request != null ? request.getUnitId() : null;
        callbacks.setPlacement(unitId);
        callbacks.setShowCallback(callback);

        // Only null is checked here, while isReady also requires the SDK's ready flag.
        if (ad == null) {
            callbacks.notifyError(this, 100008);
            return;
        }

        ad.show();
        callbacks.notifyShown(this);
    }

    @Override
    public void onPause() {

    }

    @Override
    public boolean isReady() {
        return ad != null && ad.isReady();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void destroy() {
        // Only the reference and the callbacks are dropped; no SDK release call is made.
        ad = null;
        callbacks.clear();
    }

}
