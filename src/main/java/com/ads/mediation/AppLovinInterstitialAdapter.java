/*
 * Loads one AppLovin interstitial through the shared SDK instance and shows it as a full-screen
 * dialog, relaying SDK events to the host through the callbacks list. load sets config, expiry,
 * the application context and sdk, wires the load callback into callbacks, and hands a load
 * listener to the ad service. That listener writes the received ad into the package-private ad
 * field and reports loaded. show needs that ad and builds a dialog whose display, click and video
 * listeners all feed the same callbacks; destroy drops the ad and clears callbacks.
 */
package com.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.adview.AppLovinInterstitialAdDialog;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;

import java.util.Map;

/**
 * Interstitial adapter over the AppLovin SDK; isReady and show both depend only on ad being
 * non-null.
 */
public class AppLovinInterstitialAdapter implements InterstitialAdapter {

    private static final Logger LOG = LoggerFactory.getLogger(StringConstants.LOG_TAG);

    private AdSettings2 config;
    AppLovinAd ad;
    private AppLovinSdk sdk;
    private Context context;
    /**
     * Package-private so the listener classes can fire events on it; it holds the load and show
     * callbacks, which load and show set separately.
     */
    final AdCallbackList<AdEvent2> callbacks = new AdCallbackList<>();
    /**
     * Boxed so getOption returns null for the expiry key until load has run.
     */
    private Long adTimeout;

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
        // Both objects come from the same extras map; the profile's host value is the SDK key sent
        // to the provider below.
        RequestProfile profile = AdHelper.getMediationData(localExtras);
        config = AdHelper.getSettings(localExtras);
        // The expiry is read before the host check, so getOption still reports it when the load
        // fails early.
        adTimeout = config.getExpiresAt();

        this.context = context.getApplicationContext();

        // A null or empty host fails with 100001 straight to the given callback, before callbacks
        // is wired and before sdk is set.
        if (TextUtils.isEmpty(profile.getHost())) {
            callback.onFailed(this, 100001);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("sdkKey", profile.getHost());
        bundle.putString("zone_id", config.getNetwork());
        bundle.putString("placement", params.getUnitId());

        // The bundle carries the SDK key, zone id and placement to the provider that returns the
        // SDK instance.
        sdk = AppLovinSdkProvider.getSdk(bundle, this.context);

        final String zone = config.getNetwork();
        // Wired before the request starts, so a listener event that arrives quickly still finds
        // the load callback.
        callbacks.setLoadCallback(callback);
        callbacks.setParams(localExtras);
        callbacks.setAdapter(this);

        final long startedAt = SystemClock.elapsedRealtime();
        AppLovinInterstitialLoadListener listener = new AppLovinInterstitialLoadListener(this, startedAt);
        // A non-empty network value is used as a zone id; otherwise the next ad of the generic
        // interstitial size is requested.
        if (!TextUtils.isEmpty(zone)) {
            sdk.getAdService().loadNextAdForZoneId(zone, listener);
        } else {
            sdk.getAdService().loadNextAd(AppLovinAdSize.INTERSTITIAL, listener);
        }
    }

    @Override
    public void show(AdRequest request, AdLoadCallback3<AdEvent2> callback) {
        // A null request still records a null unit id, so an earlier one is overwritten.
        String unitId = request != null ? request.getUnitId() : null;
        callbacks.setUnitId(unitId);
        callbacks.setShowCallback(callback);

        if (ad == null) {
            callbacks.notifyShowFailed(this, 100008);
            return;
        }

        AppLovinInterstitialAdDialog video = AppLovinInterstitialAd.create(sdk, context);

        video.setAdDisplayListener(new AppLovinInterstitialDisplayListener(this));
        video.setAdClickListener(new AppLovinInterstitialClickListener(this));
        video.setAdVideoPlaybackListener(new AppLovinInterstitialVideoListener(this));

        video.showAndRender(ad);
        // Shown is reported as soon as showAndRender is called; the impression comes later from
        // the display listener.
        callbacks.notifyShown(this);
    }

    @Override
    public boolean isReady() {
        return ad != null;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void onResume() {

    }

    @Override
    public void destroy() {
        // Only the ad is dropped, which makes isReady false and a later show fail with 100008; sdk
        // and context stay set.
        ad = null;
        callbacks.clear();
    }
}
