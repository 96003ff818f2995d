/*
 * Loads and shows a Baidu reward video. load builds a RewardVideoAd whose BaiduRewardedListener
 * reports to callbacks, then starts the load. show calls the SDK's show whenever an ad object
 * exists, and isReady asks that object. destroy drops the reference and clears callbacks without
 * calling any SDK teardown.
 */
package com.ads.mediation;

import android.content.Context;

import com.baidu.mobads.rewardvideo.RewardVideoAd;

import java.util.Map;

public class BaiduRewardedAdapter implements RewardedAdapter {

    static final Logger LOG = LoggerFactory.getLogger(StringConstants.LOG_TAG);

    private Context context;
    private AdSettings2 config;
    private RewardVideoAd ad;
    private Long adTimeout;
    final AdCallbackList<AdEvent2> callbacks = new AdCallbackList<>();

    @Override
    public Object getOption(String key) {
        if (StringConstants.SETTINGS_KEY.equals(key)) {
            return config;
        }
        else if (StringConstants.EXPIRES_AT_KEY.equals(key)) {
            return adTimeout;
        }
        return null;
    }

    @Override
    public void load(Context context, AdRequest params, Map<String, Object> localExtras, AdLoadCallback3<AdEvent2> callback) {
        this.context = context.getApplicationContext();
        config = AdHelper.getSettings(localExtras);
        adTimeout = config.getExpiresAt();

        callbacks.setLoadCallback(callback);
        callbacks.setParams(localExtras);
        callbacks.setAdapter(this);

        String network = config.getNetwork();

        // The listener is given to the constructor, so events from the load call below already
        // reach callbacks; the caller's context is used, not the stored one.
        RewardVideoAd ad = new RewardVideoAd(context, network, new BaiduRewardedListener(this));
        LOG.log("BaiduMediationRewardedVideoAd load adId:" + network);
        ad.load();
        this.ad = ad;
    }

    @Override
    public void show(AdRequest request, AdLoadCallback3<AdEvent2> callback) {
        String unitId = request != null ? request.getUnitId() : null;
        callbacks.setUnitId(unitId);
        callbacks.setShowCallback(callback);

        // Only a null ad fails here with 100008; unlike isReady, the SDK's readiness is not
        // checked.
        if (ad == null) {
            callbacks.notifyShowFailed(this, 100008);
            return;
        }

        ad.show();
        // Shown is reported right after the show call; the impression comes later from the
        // listener.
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
        // Dropping the reference makes isReady false and a later show fail with 100008.
        ad = null;
        callbacks.clear();
    }

}
