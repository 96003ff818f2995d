/*
 * Loads and shows an AppLovin rewarded interstitial. load resolves settings and the SDK the same
 * way the interstitial adapter does. It then creates an incentivized interstitial for the
 * configured zone and preloads it with a listener that reports to callbacks. Readiness is always
 * asked of that SDK object, and show renders only when it says an ad is ready. It passes reward,
 * video, display and click listeners that all notify the same callbacks.
 */
package com.ads.mediation;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.applovin.adview.AppLovinIncentivizedInterstitial;
import com.applovin.sdk.AppLovinSdk;

import java.util.Map;

public class AppLovinRewardedAdapter implements RewardedAdapter {

    private static final Logger LOG = LoggerFactory.getLogger(StringConstants.LOG_TAG);

    private AdSettings2 config;
    /**
     * Boxed so getOption returns null for the expiry key until load has run.
     */
    private Long adTimeout;
    /**
     * Assigned only after the host check passes, so an early failure leaves any earlier object in
     * place.
     */
    private AppLovinIncentivizedInterstitial ad;
    private AppLovinSdk sdk;
    final AdCallbackList<AdEvent2> callbacks = new AdCallbackList<>();
    private Context context;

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
        RequestProfile profile = AdHelper.getMediationData(localExtras);
        config = AdHelper.getSettings(localExtras);
        // The expiry is read before the host check, so getOption reports it even when the load
        // fails early.
        adTimeout = config.getExpiresAt();

        this.context = context.getApplicationContext();

        // Read before the host check and passed to create as it is, whether or not it is empty.
        final String zone = config.getNetwork();

        // A null or empty host fails with 100001 straight to the given callback; nothing in
        // callbacks is set and sdk stays as it was.
        if (TextUtils.isEmpty(profile.getHost())) {
            callback.onFailed(this, 100001);
            return;
        }

        Bundle bundle = new Bundle();
        bundle.putString("sdkKey", profile.getHost());
        bundle.putString("zone_id", config.getNetwork());
        bundle.putString("placement", params.getUnitId());

        sdk = AppLovinSdkProvider.getSdk(bundle, this.context);

        // Each load creates a new incentivized interstitial, replacing any earlier one.
        ad = AppLovinIncentivizedInterstitial.create(zone, sdk);
        callbacks.setLoadCallback(callback);
        callbacks.setParams(localExtras);
        callbacks.setAdapter(this);

        final long startedAt = SystemClock.elapsedRealtime();
        AppLovinRewardedLoadListener listener = new AppLovinRewardedLoadListener(this, startedAt);
        // The listener only reports the result; show and isReady read readiness from the ad object
        // itself.
        ad.preload(listener);
    }

    @Override
    public void show(AdRequest request, AdLoadCallback3<AdEvent2> callback) {
        String unitId = request != null ? request.getUnitId() : null;
        callbacks.setUnitId(unitId);
        callbacks.setShowCallback(callback);

        // A null ad and an ad whose preload has not finished both fail with 100008, for example
        // when show is called right after load.
        if (ad == null || !ad.isAdReadyToDisplay()) {
            callbacks.notifyShowFailed(this, 100008);
        } else {
            AppLovinRewardListener listener = new AppLovinRewardListener(this);
            AppLovinRewardedVideoListener video = new AppLovinRewardedVideoListener(this);
            AppLovinRewardedDisplayListener disp = new AppLovinRewardedDisplayListener(this);
            AppLovinRewardedClickListener click = new AppLovinRewardedClickListener(this);
            // New listeners are made on each show, and the stored application context is passed to
            // the SDK.
            ad.show(context, listener, video, disp, click);
            // Shown is reported right after the show call; the impression comes later from the
            // display listener.
            callbacks.notifyShown(this);
        }
    }

    @Override
    public boolean isReady() {
        return ad != null && ad.isAdReadyToDisplay();
    }

    @Override
    public void onPause() {
    }

    @Override
    public void onResume() {
    }

    @Override
    public void destroy() {
        // Only the callbacks are cleared; the ad object stays, so isReady keeps reporting the
        // SDK's state.
        callbacks.clear();
    }
}
