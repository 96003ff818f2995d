/*
 * Drives the single IronSource mediated interstitial through the mediation callback contract. load
 * checks the profile's app key, registers a listener bound to this adapter, and either reports an
 * ad the SDK already has ready or requests one. show and isReady ask the SDK directly, since the
 * ready state lives there.
 */
package com.ads.mediation;

import android.content.Context;
import android.text.TextUtils;

import com.ironsource.mediationsdk.IronSource;

import java.util.Map;

/**
 * Mediation Adapter for Ironsource Interstitial Ad.
 */
public class IronSourceInterstitialAdapter implements InterstitialAdapter, CacheableAd {

    private final static Logger log = LoggerFactory.getLogger(StringConstants2.TAG);
    final AdCallbackList<AdEvent2> callbacks = new AdCallbackList<AdEvent2>();

    private Context context;
    private Long timeout;
    private AdSettings2 adConfig;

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
        context = ctx.getApplicationContext();
        adConfig = AdHelper.getSettings(params);
        timeout = adConfig.getExpiresAt();

        callbacks.setParams(params);

        RequestProfile profile = AdHelper.getMediationData(params);
        // A missing app key in the mediation profile fails with 100001, sent straight to the given
        // callback.
        if (TextUtils.isEmpty(profile.getDescription())) {
            callback.onFailed(this, 100001);
            return;
        }

        Context appContext = ctx.getApplicationContext();

        // Replaces any earlier interstitial listener with one bound to this adapter.
        IronSource.setInterstitialListener(new IronSourceInterstitialListener(this, appContext));

        // A ready ad is reported through the given callback at once, without the callback joining
        // the list.
        if (IronSource.isInterstitialReady()) {
            callback.onLoaded(this);
            return;
        }

        callbacks.setLoadCallback(callback);

        callbacks.setParams(params);
        callbacks.setAdapter(this);

        IronSource.loadInterstitial();

        callbacks.notifyFailed(this, 100006);
    }

    @Override
    public void show(AdRequest request, AdLoadCallback3<AdEvent2> callback) {
        callbacks.setUnitId(request != null ? request.getUnitId() : null);
        callbacks.setShowCallback(callback);

        // Not ready fails with 100008 before any SDK show call.
        if (!IronSource.isInterstitialReady()) {
            callbacks.notifyShowFailed(this, 100008);
            return;
        }
        IronSource.showInterstitial();
        callbacks.notifyShown(this);
    }

    @Override
    public boolean isReady() {
        return IronSource.isInterstitialReady();
    }

    @Override
    public void onPause() {
        // do nothing
    }

    @Override
    public void onResume() {
        // do nothing
    }

    @Override
    public void destroy() {
        callbacks.clear();
    }

}
