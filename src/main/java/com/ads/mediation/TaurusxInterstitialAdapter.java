/*
 * Loads and shows a standard TaurusX interstitial for the mediation layer. Each load records the
 * settings and expiry, builds a new InterstitialAd for the settings' network id and attaches a
 * TaurusxInterstitialListener. That listener reports load, impression, click and close through the
 * shared callback list. show plays the ad on the host's top activity when there is one and reports
 * shown at once, and getOption exposes the settings and the expiry time.
 */
package com.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.taurusx.ads.core.api.ad.InterstitialAd;

import java.util.Map;

public class TaurusxInterstitialAdapter implements InterstitialAdapter {
    final AdCallbackList<AdEvent2> callbacks = new AdCallbackList<>();
    private static final Logger LOG = LoggerFactory.getLogger(StringConstants2.LOG_TAG);
    private InterstitialAd interstitialAd;
    private AdSettings2 settings;
    private Long expiresAt;
    private String format;
    /**
     * Application context saved by load for the top-activity lookup in show; show reaches that
     * lookup only once load has set the ad, so load has always run first.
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
        this.format = adSettings.getFormat();
        // A format that is empty, or the literal text "null" in any letter case, falls back to
        // StringConstants2.DEFAULT_FORMAT; for example "NULL" becomes the default.
        if (TextUtils.isEmpty(this.format) || "null".equalsIgnoreCase(this.format)) this.format = StringConstants2.DEFAULT_FORMAT;


        InterstitialAd adView = new InterstitialAd(context);
        adView.setAdUnitId(adId);
        // Mute follows the test-mode setting.
        adView.setMuted(settings.isTestMode());
        adView.setAdListener(new TaurusxInterstitialListener(this));
        LOG.log("TaurusxMediationInterstitial loadAd" + " adId:" + adId);
        adView.loadAd();
        interstitialAd = adView;
    }

    @Override
    public void show(AdRequest request, AdLoadCallback3<AdEvent2> callback) {
        String unitId = request != null ? request.getUnitId() : null;
        callbacks.setUnitId(unitId);
        callbacks.setShowCallback(callback);

        // A missing or not-ready ad fails the show with code 100008, and nothing is played.
        if (interstitialAd != null && interstitialAd.isReady()) {
            Activity topActivity = AdManager2.getInstance(appContext).getTopActivity();
            if (topActivity != null) {
                interstitialAd.show(topActivity);
            } else {
                // Without a top activity, the SDK's show without arguments is used.
                interstitialAd.show();
            }
            // Shown is reported right after the show call; the SDK's own shown event arrives
            // through the listener as an impression.
            callbacks.notifyShown(this);
        } else {
            callbacks.notifyShowFailed(this, 100008);
        }
    }

    @Override
    public boolean isReady() {
        return interstitialAd != null && interstitialAd.isReady();
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void destroy() {
        if (interstitialAd != null) interstitialAd.destroy();
        // Cleared so isReady reports false after destroy.
        interstitialAd = null;
        callbacks.clear();
    }

}
