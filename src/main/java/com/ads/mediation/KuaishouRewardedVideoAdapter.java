/*
 * Loads and shows one Kuaishou rewarded video. load stores settings and callbacks on the
 * dispatcher, checks that the network setting is a number and asks the SDK for one ad.
 * KuaishouRewardedVideoLoadListener puts the result in rewardAd and reports the load. show needs
 * that ad and the top Activity, attaches KuaishouRewardedInteractionListener for playback events
 * and starts playback.
 */
package com.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.Map;

public class KuaishouRewardedVideoAdapter implements RewardedAdapter {

    static final Logger LOG = LoggerFactory.getLogger(StringConstants.TAG);
    final AdCallbackList<AdEvent2> dispatcher = new AdCallbackList<>();
    /**
     * Set by the load listener; it is null until a load succeeds and again after destroy.
     */
    KsRewardVideoAd rewardAd;
    private Context context;
    private String format;
    private AdSettings2 settings;
    private Long expiresAt;

    @Override
    public Object getOption(String key) {
        if (StringConstants.KEY_SETTINGS.equals(key)) return settings;
        if (StringConstants.KEY_EXPIRES_AT.equals(key)) return expiresAt;
        return null;
    }

    @Override
    public void load(Context context, AdRequest request, Map<String, Object> configs, AdLoadCallback3<AdEvent2> callback) {
        this.context = context.getApplicationContext();
        settings = AdHelper.getSettings(configs);
        expiresAt = settings.getExpiresAt();
        dispatcher.setLoadCallback(callback);
        dispatcher.setParams(configs);
        dispatcher.setAdapter(this);

        final String adIdString = settings.getNetwork();
        format = settings.getFormat();
        if (TextUtils.isEmpty(format) || "null".equalsIgnoreCase(format)) {
            format = StringConstants.FORMAT_FULL_SCREEN_VIDEO;
        }

        // An id such as "abc" parses to -1 and fails here; the load callback was registered just
        // above, so the failure reaches it through the dispatcher.
        final long adIdNumber = KuaishouHelper.parseLongOrDefault(adIdString);
        if (adIdNumber == -1) {
            LOG.info("KuaishouMediationRewardedVideoAd onFailed adId must be number:" + adIdString);
            dispatcher.notifyFailed(this, 100001);
            return;
        }
        KsScene scene = new KsScene.Builder(adIdNumber)
                .adNum(1).build();
        KsLoadManager ksSdk = KsAdSDK.getLoadManager();
        ksSdk.loadRewardVideoAd(scene, new KuaishouRewardedVideoLoadListener(this));

    }

    @Override
    public void show(AdRequest request, AdLoadCallback3<AdEvent2> callback) {
        // The show callback is recorded before any check, so that every failure path below reports
        // through it.
        dispatcher.setUnitId(request != null ? request.getUnitId() : null);
        dispatcher.setShowCallback(callback);
        if (rewardAd == null) {
            dispatcher.notifyShowFailed(this, 100008);
            return;
        }
        // The Activity comes from AdManager2's tracked top activity, not from the request, so a
        // request without a context can still show.
        final AdManager2 instance = AdManager2.getInstance(context);
        final Activity activity = instance.getTopActivity();
        if (activity == null) {
            dispatcher.notifyShowFailed(this, 100009);
            return;
        }
        rewardAd.setRewardAdInteractionListener(new KuaishouRewardedInteractionListener(this));
        // Sound stays on unless the settings are present and in test mode.
        KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder().videoSoundEnable(settings == null || !settings.isTestMode()).build();
        rewardAd.showRewardVideoAd(activity, videoPlayConfig);
        // Shown is reported right after the show call; the impression comes later from
        // onVideoPlayStart.
        dispatcher.notifyShown(this);
    }

    @Override
    public boolean isReady() {

        // Ready requires a loaded ad that the SDK still reports as enabled.
        return rewardAd != null && rewardAd.isAdEnable();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void destroy() {
        rewardAd = null;
        dispatcher.clear();
    }

    @Override
    public void onResume() {

    }
}
