/*
 * Loads and shows one Kuaishou interstitial, which is either a full-screen video or a
 * splash-screen ad depending on the configured format. load records settings and callbacks on the
 * dispatcher, checks that the ad id is numeric and asks the SDK for one ad through a
 * format-specific load listener. That listener stores the ad in the ad field and reports the
 * outcome. show branches on the ad's runtime type and attaches the matching interaction listener,
 * and destroy drops the ad and clears the dispatcher.
 */
package com.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;

import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;
import com.kwad.sdk.api.KsSplashScreenAd;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.Map;

public class KuaishouInterstitialAdapter implements InterstitialAdapter {

    static final Logger LOG = LoggerFactory.getLogger(StringConstants.TAG);

    /**
     * Shared with the load and interaction listeners, which report every event through it.
     */
    final AdCallbackList<AdEvent2> dispatcher = new AdCallbackList<>();
    AdSettings2 settings;
    /**
     * Holds a KsFullScreenVideoAd or a KsSplashScreenAd once a load succeeds; it is null before
     * that and after destroy.
     */
    Object ad;
    private Context context;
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
        // Stored as the application context, because show only uses it to reach AdManager2.
        this.context = context.getApplicationContext();
        settings = AdHelper.getSettings(configs);
        expiresAt = settings.getExpiresAt();
        dispatcher.setLoadCallback(callback);
        dispatcher.setParams(configs);
        dispatcher.setAdapter(this);

        final String adIdString = settings.getNetwork();
        format = settings.getFormat();
        // A missing format, or the literal text "null", falls back to full-screen video.
        if (TextUtils.isEmpty(format) || "null".equalsIgnoreCase(format)) {
            format = StringConstants.FORMAT_FULL_SCREEN_VIDEO;
        }

        // A non-numeric id such as "abc" parses to -1 and fails before any SDK call; the load
        // callback is already registered on the dispatcher, so the failure reaches it.
        final long adIdNumber = KuaishouHelper.parseLongOrDefault(adIdString);
        if (adIdNumber == -1) {
            LOG.info("KuaishouMediationInterstitial onFailed adId must be number:" + adIdString);
            dispatcher.notifyFailed(this, 100001);
            return;
        }
        // Each request asks the SDK for exactly one ad.
        KsScene scene = new KsScene.Builder(adIdNumber)
                .adNum(1).build();
        KsLoadManager ksSdk = KsAdSDK.getLoadManager();
        // A format that is neither full-screen video nor splash starts no load and fails with
        // 100001.
        if (StringConstants.FORMAT_FULL_SCREEN_VIDEO.equalsIgnoreCase(format)) {
            ksSdk.loadFullScreenVideoAd(scene, new KuaishouFullScreenLoadListener(this));
        } else if (StringConstants.FORMAT_SPLASH.equalsIgnoreCase(format)) {
            ksSdk.loadSplashScreenAd(scene, new KuaishouSplashLoadListener(this));
        } else {
            LOG.info("KuaishouMediationInterstitial onFailed unsupported format:" + format);
            dispatcher.notifyFailed(this, 100001);
        }

    }

    @Override
    public void show(AdRequest request, AdLoadCallback3<AdEvent2> callback) {
        dispatcher.setUnitId(request != null ? request.getUnitId() : null);
        dispatcher.setShowCallback(callback);
        if (ad == null) {
            dispatcher.notifyShowFailed(this, 100008);
            return;
        }
        // The two type checks are separate ifs, but ad holds only one type at a time, so at most
        // one branch runs.
        if (ad instanceof KsFullScreenVideoAd) {
            // A full-screen video needs a running Activity, which is taken from AdManager2's top
            // activity rather than from the request.
            final AdManager2 instance = AdManager2.getInstance(context);
            final Activity activity = instance.getTopActivity();
            if (activity == null) {
                dispatcher.notifyShowFailed(this, 100009);
                return;
            }
            ((KsFullScreenVideoAd) ad).setFullScreenVideoAdInteractionListener(new KuaishouFullScreenInteractionListener(this));
            // Sound is muted only when settings exist and are in test mode.
            KsVideoPlayConfig videoPlayConfig = new KsVideoPlayConfig.Builder().videoSoundEnable(settings == null || !settings.isTestMode()).build();
            ((KsFullScreenVideoAd) ad).showFullScreenVideoAd(activity, videoPlayConfig);
            // Shown is reported as soon as the show call returns; the impression arrives later
            // from onVideoPlayStart.
            dispatcher.notifyShown(this);
        }
        if (ad instanceof KsSplashScreenAd) {
            // A splash ad instead needs the request's own context to be a FragmentActivity,
            // because its fragment goes into that activity's fragment manager; a null request also
            // fails here.
            final Context topActivity = request != null ? request.getContext() : null;
            if (topActivity instanceof FragmentActivity == false) {
                dispatcher.notifyShowFailed(this, 100009);
                return;
            }
            android.support.v4.app.Fragment fragment = ((KsSplashScreenAd) ad).getFragment(new KuaishouSplashInteractionListener(this));
            if (fragment == null) {
                dispatcher.notifyShowFailed(this, 100011);
                return;
            }
            final FragmentActivity activity = (FragmentActivity) topActivity;
            // The fragment replaces whatever is in the request's primary container;
            // commitAllowingStateLoss lets the commit go through even after the activity has saved
            // its state.
            int container = request.getPrimaryContainer().getId();
            activity.getSupportFragmentManager().beginTransaction().replace(container, fragment).commitAllowingStateLoss();
            dispatcher.notifyShown(this);
        }
    }


    @Override
    public boolean isReady() {
        // A loaded splash ad counts as ready without asking the SDK, while a full-screen video
        // defers to the SDK's isAdEnable.
        if (ad instanceof KsFullScreenVideoAd)
            return ((KsFullScreenVideoAd) ad).isAdEnable();
        if (ad instanceof KsSplashScreenAd)
            return true;
        return false;
    }

    @Override
    public void onPause() {

    }

    @Override
    public void destroy() {
        ad = null;
        dispatcher.clear();
    }

    @Override
    public void onResume() {

    }

}
