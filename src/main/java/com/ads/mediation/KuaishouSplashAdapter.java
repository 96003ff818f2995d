/*
 * Loads a Kuaishou splash-screen ad and places it as a fragment into the request's container. load
 * records settings and callbacks on the dispatcher, checks that the ad id is numeric and hands
 * KuaishouSplashLoadListenerImpl to the SDK. That listener stores the ad in splashAd and reports
 * the result. show needs that ad and a FragmentActivity context from the request before it swaps
 * the ad's fragment into the primary container.
 */
package com.ads.mediation;

import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;

import java.util.Map;

public class KuaishouSplashAdapter implements AdNativeRenderer {

    static final Logger LOG = LoggerFactory.getLogger(StringConstants.TAG);

    final AdCallbackList<AdEvent2> dispatcher = new AdCallbackList<AdEvent2>();
    /**
     * Holds the KsSplashScreenAd set by the load listener; it is null before a load succeeds and
     * after destroy.
     */
    Object splashAd;
    private Context context;
    private AdSettings2 settings;
    private String format;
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

        // A non-numeric id such as "abc" becomes -1 and fails before the SDK is asked; the load
        // callback is already registered, so the failure reaches it.
        final long adIdNumber = KuaishouHelper.parseLongOrDefault(adIdString);
        if (adIdNumber == -1) {
            LOG.info("KuaishouMediationSplash onFailed adId must be number:" + adIdString);
            dispatcher.notifyFailed(this, 100001);
            return;
        }
        KsScene scene = new KsScene.Builder(adIdNumber)
                .adNum(1).build();
        KsAdSDK.getLoadManager().loadSplashScreenAd(scene, new KuaishouSplashLoadListenerImpl(this));
    }

    @Override
    public void show(AdRequest request, AdLoadCallback3<AdEvent2> callback) {
        dispatcher.setUnitId(request != null ? request.getUnitId() : null);
        dispatcher.setShowCallback(callback);
        if (splashAd == null) {
            dispatcher.notifyShowFailed(this, 100008);
            return;
        }
        if (splashAd instanceof KsSplashScreenAd) {
            // The request's context must be a FragmentActivity, because the ad is shown as a
            // support fragment; a null request or a plain Activity fails with 100009.
            final Context topActivity = request != null ? request.getContext() : null;
            if (topActivity instanceof FragmentActivity == false) {
                dispatcher.notifyShowFailed(this, 100009);
                return;
            }
            android.support.v4.app.Fragment fragment = ((KsSplashScreenAd) splashAd).getFragment(new KuaishouSplashListener(this));
            // A null fragment fails the show before any transaction is started.
            if (fragment == null) {
                dispatcher.notifyShowFailed(this, 100011);
                return;
            }
            final FragmentActivity activity = (FragmentActivity) topActivity;
            int container = request.getPrimaryContainer().getId();
            // replace drops anything already in the primary container; commitAllowingStateLoss
            // lets the commit proceed after the activity has saved its state.
            activity.getSupportFragmentManager().beginTransaction().replace(container, fragment).commitAllowingStateLoss();
            dispatcher.notifyShown(this);
            return;
        }
    }

    @Override
    public boolean isReady() {
        // Readiness only reflects that a splash ad was loaded; the SDK is not asked again.
        if (splashAd instanceof KsSplashScreenAd)
            return true;
        return false;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void destroy() {
        splashAd = null;
        dispatcher.clear();
    }

    @Override
    public void onResume() {

    }

}
