/*
 * Loads a Baidu interstitial and shows it over an activity. load wires callbacks, attaches
 * BaiduInterstitialListener2 and starts loading. The listener reports loaded, impression, click
 * and close, and it may add a reward on dismissal depending on config. show prefers the top
 * activity from AdManager2 and otherwise converts the stored context through AdHelper. isReady
 * asks the SDK object.
 */
package com.ads.mediation;

import android.app.Activity;
import android.content.Context;

import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;

import java.util.Map;

public class BaiduInterstitialAdapter implements InterstitialAdapter {

    static final Logger LOG = LoggerFactory.getLogger(StringConstants.LOG_TAG);

    private InterstitialAd ad;
    private Context context;
    /**
     * Package-private so the listener can read the client key when it decides whether a dismissal
     * also counts as a reward.
     */
    AdSettings2 config;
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
        // Built with the caller's context parameter, not with the stored application context.
        InterstitialAd ad = new InterstitialAd(context, network);

        InterstitialAdListener listener = new BaiduInterstitialListener2(this);
        ad.setListener(listener);
        LOG.log("BaiduMediationInterstitial loadAd adId:" + network);
        ad.loadAd();
        // The field is assigned after loadAd starts; the listener reports through callbacks and
        // does not read it.
        this.ad = ad;
    }

    @Override
    public void show(AdRequest request, AdLoadCallback3<AdEvent2> callback) {
        String unitId = request != null ? request.getUnitId() : null;
        callbacks.setUnitId(unitId);
        callbacks.setShowCallback(callback);

        // The ad is null only before load or after destroy; unlike isReady, show does not ask the
        // SDK whether the ad is ready.
        if (ad == null) {
            callbacks.notifyShowFailed(this, 100008);
            return;
        }
        AdManager2 manager = AdManager2.getInstance(context);
        // When no top activity is available, the stored application context is handed to
        // AdHelper.asActivity instead.
        Activity activity = manager.getTopActivity();
        if (activity != null) {
            ad.showAd(activity);
        }
        else {
            ad.showAd(AdHelper.asActivity(context));
        }

        // Shown is reported right after showAd in either branch; the impression comes from the
        // listener's present event.
        callbacks.notifyShown(this);
    }

    @Override
    public void onPause() {

    }

    @Override
    public boolean isReady() {
        return ad != null && ad.isAdReady();
    }

    @Override
    public void onResume() {
    }

    @Override
    public void destroy() {
        // The SDK object is destroyed before the reference is dropped, so a later show fails with
        // 100008.
        if (ad != null) {
            ad.destroy();
        }
        ad = null;
        callbacks.clear();
    }

}
