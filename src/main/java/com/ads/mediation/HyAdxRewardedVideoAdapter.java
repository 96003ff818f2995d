/*
 * Loads a HyAdX rewarded video for an Activity and plays it on demand. load stores the settings
 * and callback list and starts the SDK load; RewardedVideoListener2 then sets ready and relays
 * load, show, click, close and reward events. show reports shown as soon as it has asked the SDK
 * to play.
 */
package com.ads.mediation;

import android.app.Activity;
import android.content.Context;

import com.hytt.hyadxopensdk.hyadxopenad.HyAdXOpenMotivateVideoAd;

import java.util.Map;

public class HyAdxRewardedVideoAdapter implements RewardedAdapter {

    final static Logger log = LoggerFactory.getLogger(StringConstants2.TAG);
    boolean ready;
    private HyAdXOpenMotivateVideoAd ad;
    final AdCallbackList<AdEvent2> callbacks = new AdCallbackList<>();

    private Context context;
    private AdSettings2 adConfig;

    /**
     * Taken from the settings' expiry value and returned for the timeout option.
     */
    private Long timeout;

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
    public void load(Context ctx, AdRequest request, Map<String, Object> params, AdLoadCallback3<AdEvent2> callback) {

        this.context = ctx.getApplicationContext();

        this.adConfig = AdHelper.getSettings(params);
        this.timeout = adConfig.getExpiresAt();
        callbacks.setLoadCallback(callback);

        callbacks.setParams(params);
        callbacks.setAdapter(this);

        // The SDK ad is built on an Activity; other contexts fail with 100009 after the callback
        // is registered.
        if (!(ctx instanceof Activity)) {

            log.error("HyMediationRewardedVideoAd onFailed no activity");
            callbacks.notifyFailed(this, 100009);
            return;
        }

        Activity activity = (Activity) ctx;

        String placementId = adConfig.getNetwork();

        HyAdXOpenMotivateVideoAd hyAdXOpenMotivateVideoAd = new HyAdXOpenMotivateVideoAd(activity ,placementId,
                new RewardedVideoListener2(this));
        hyAdXOpenMotivateVideoAd.load();
        ad = hyAdXOpenMotivateVideoAd;

    }

    @Override
    public void show(AdRequest request, AdLoadCallback3<AdEvent2> callback) {
        callbacks.setUnitId(request != null ? request.getUnitId() : null);
        callbacks.setShowCallback(callback);

        // No ad means load never reached the SDK, for example after a non-activity failure or
        // after destroy.
        if (ad == null) {
            callbacks.notifyShowFailed(this, 100008);
            return;
        }

        ad.show();

        callbacks.notifyShown(this);
    }

    @Override
    public boolean isReady() {
        return ad != null && ready;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void destroy() {
        // Dropping the ad makes isReady false even though the ready flag stays set.
        ad = null;
        callbacks.clear();
    }
}
