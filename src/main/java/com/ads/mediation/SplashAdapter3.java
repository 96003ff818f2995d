/*
 * Loads a full-screen HyAdX splash for an Activity and shows it in the request's primary
 * container. load stores the settings and callbacks and starts the SDK load sized to the display,
 * whatever the configured format. SplashListener then sets ready and reports load, impression,
 * click and a single close. destroy drops the ad, so isReady turns false.
 */
package com.ads.mediation;

import android.app.Activity;
import android.content.Context;

import com.hytt.hyadxopensdk.hyadxopenad.HyAdXOpenSplashAd;

import java.util.Map;

/**
 * Mediation Adapter for Splash Ad
 *
 * @see HyAdXOpenSplashAd
 */
public class SplashAdapter3 implements AdNativeRenderer {

    final static Logger log = LoggerFactory.getLogger(StringConstants2.TAG);
    boolean ready;

    final AdCallbackList<AdEvent2> callbacks = new AdCallbackList<>();

    private Object ad;

    private Context context;

    private String adType;

    private AdSettings2 adConfig;
    /**
     * Expiry from the settings, returned for the timeout option.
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

        adConfig = AdHelper.getSettings(params);
        timeout = adConfig.getExpiresAt();
        callbacks.setLoadCallback(callback);

        callbacks.setParams(params);
        callbacks.setAdapter(this);

        // Contexts that are not activities fail with 100009 after the callback is registered, so
        // the failure reaches it.
        if (!(ctx instanceof Activity)) {
            log.error("HyMediationSplash onFailed no activity");
            callbacks.notifyFailed(this, 100009);
            return;
        }

        Activity activity = (Activity) ctx;

        String placementId = adConfig.getNetwork();
        // Recorded only; no format check is made here, so any format loads a splash.
        adType = adConfig.getFormat();

        HyAdXOpenSplashAd appOpenAdsSplashAd = new HyAdXOpenSplashAd(activity,placementId,
                                   ctx.getResources().getDisplayMetrics().widthPixels,
                                   ctx.getResources().getDisplayMetrics().heightPixels,
                                   new SplashListener(this));
        appOpenAdsSplashAd.load();

        ad = appOpenAdsSplashAd;

    }

    @Override
    public void show(AdRequest request, AdLoadCallback3<AdEvent2> callback) {
        callbacks.setUnitId(request != null ? request.getUnitId() : null);
        callbacks.setShowCallback(callback);

        // No ad means load stopped early or destroy ran, so the show fails with 100008.
        if (ad == null) {
            callbacks.notifyShowFailed(this, 100008);
            return;
        }

        if (ad instanceof HyAdXOpenSplashAd) {

            HyAdXOpenSplashAd appOpenAdsSplashAd = (HyAdXOpenSplashAd) ad;

            // The splash view goes into the primary container before show() and the shown
            // notification; without a request there is no container, and the show fails.
            if (request == null) {
                callbacks.notifyShowFailed(this, 100008);
                return;
            }
            request.getPrimaryContainer().addView(appOpenAdsSplashAd.getView());

            appOpenAdsSplashAd.show();

            // Shown is reported once show() returns; the impression comes later from
            // SplashListener.
            callbacks.notifyShown(this);

        }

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
        // isReady turns false, though the ready flag itself stays set.
        ad = null;
        callbacks.clear();
    }

}
