/*
 * Loads a TaurusX splash ad into the request's primary container. load needs that container and
 * hands it to a new SplashAd together with a TaurusxSplashListener. It then starts the load and
 * reports loading, and the listener later reports loaded, failed, impression, click and close.
 * show makes no SDK call and only reports shown once a SplashAd exists.
 */
package com.ads.mediation;

import android.content.Context;

import com.taurusx.ads.core.api.ad.SplashAd;

import java.util.Map;

public class TaurusxSplashAdapter implements AdNativeRenderer {
    final AdCallbackList<AdEvent2> callbacks = new AdCallbackList<>();
    private static final Logger LOG = LoggerFactory.getLogger(StringConstants2.LOG_TAG);
    private AdSettings2 settings;
    private Context appContext;
    private Long expiresAt;
    private String format;
    private SplashAd splashAd;
    private boolean splashShown = false;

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

        // Without a primary container the load fails with code 100011 before any SDK object is
        // made, so isReady stays false.
        if (request.getPrimaryContainer() == null) {
            LOG.log("TaurusxMediationSplash onFailed no parent");
            callbacks.notifyFailed(this, 100011);
            return;
        }

        String adId = adSettings.getNetwork();
        this.format = adSettings.getFormat();
        SplashAd adView = new SplashAd(context);
        adView.setAdUnitId(adId);
        adView.setMuted(settings.isTestMode());
        adView.setContainer(request.getPrimaryContainer());
        adView.setAdListener(new TaurusxSplashListener(this));
        LOG.log("TaurusxMediationSplash loadAd" + " adId:" + adId);
        adView.loadAd();
        splashAd = adView;

        // Loading is reported right after loadAd starts; the final result comes from the listener.
        callbacks.notifyLoading(this);
    }

    @Override
    public void show(AdRequest request, AdLoadCallback3<AdEvent2> callback) {
        String unitId = request != null ? request.getUnitId() : null;
        callbacks.setUnitId(unitId);
        callbacks.setShowCallback(callback);

        if (splashAd == null) {
            // No SplashAd means load never got past the container check, or destroy has run, so
            // the show fails with code 100008.
            callbacks.notifyShowFailed(this, 100008);
            return;
        }


        // The container was given to the SplashAd at load, so this step only reports shown.
        callbacks.notifyShown(this);
    }

    @Override
    public boolean isReady() {
        // Ready means a SplashAd exists, not that it has finished loading, so this is true
        // straight after load starts.
        return splashAd != null;
    }


    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void destroy() {
        SplashAd splashAdTemp = splashAd;
        // The field is cleared before the SDK destroy call, so isReady already reports false while
        // the ad is being torn down.
        splashAd = null;
        if (splashAdTemp != null) splashAdTemp.destroy();

        splashShown = false;

        callbacks.clear();
    }
}
