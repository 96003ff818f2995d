/*
 * Loads and shows GDT interstitial, full-screen or splash ads, chosen by the settings format, and
 * reports results through dispatcher. load stores the settings, registers the load callback and,
 * given an Activity, creates the matching SDK object in adObject; GdtInterstitialListener2 or
 * GdtSplashListener later sets adLoaded and signals the load. show picks the display call from the
 * object's type and the format, then reports shown or show-failed. destroy drops adObject and
 * clears the dispatcher, so isReady becomes false.
 */
package com.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.qq.e.ads.cfg.VideoOption;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;
import com.qq.e.ads.splash.SplashAD;

import java.util.Map;

public class GdtInterstitialAdapter implements InterstitialAdapter {

  static final Logger logger = LoggerFactory.getLogger(StringConstants2.TAG_GDT);

  final AdCallbackList<AdEvent2>
      dispatcher =
      new AdCallbackList<AdEvent2>();

  /**
   * Holds a UnifiedInterstitialAD or a SplashAD, stored during load before its result arrives; it
   * stays null when load fails early or the format is not recognised, and becomes null again after
   * destroy.
   */
  private Object adObject;

  /**
   * Normalised format that show reads again to choose between show and showFullScreenAD.
   */
  private String adType;

  /**
   * Package-visible so GdtInterstitialListener2 can read the client key on close when deciding
   * whether to send a reward event.
   */
  AdSettings2 config;

  private Long expiresAt;

  private Context appContext;
  boolean adLoaded;

  @Override
  public void load(Context context, AdRequest request, Map<String, Object> mediationExtras,
      AdLoadCallback3<AdEvent2> callback) {
    this.appContext = context.getApplicationContext();
    config = AdHelper.getSettings(mediationExtras);
    // The expiry is exposed through getOption under KEY_EXPIRES_AT.
    expiresAt = config.getExpiresAt();
    dispatcher.setLoadCallback(callback);
    dispatcher.setParams(mediationExtras);
    dispatcher.setAdapter(this);
    if (!(context instanceof Activity)) {
      logger.info("GdtMediationInterstitial onFailed no activity");
      dispatcher.notifyFailed(this, 100009);
      return;
    }

    Activity activity = (Activity) context;
    String placementId = config.getNetwork();

    adType = config.getFormat();
    // An empty format or the text "null", in any case (for example "NULL"), falls back to full
    // screen.
    if (TextUtils.isEmpty(adType) || "null".equalsIgnoreCase(adType)) {
      adType = StringConstants2.FORMAT_FULL_SCREEN;
    }
    // Any other format loads nothing, leaves adObject null and fails with 100001.
    if (StringConstants2.FORMAT_FULL_SCREEN.equalsIgnoreCase(adType) || StringConstants2.FORMAT_INTERSTITIAL.equalsIgnoreCase(adType)) {
      UnifiedInterstitialAD interstitialAd = new UnifiedInterstitialAD(activity, placementId, new GdtInterstitialListener2(this));
      // Muted autoplay is switched on only when the settings are in test mode.
      interstitialAd.setVideoOption(new VideoOption.Builder().setAutoPlayMuted(config != null && config.isTestMode()).build());
      // Both formats share one UnifiedInterstitialAD class and differ only in the load call:
      // loadFullScreenAD versus loadAD.
      if (StringConstants2.FORMAT_FULL_SCREEN.equalsIgnoreCase(adType)) {
        interstitialAd.loadFullScreenAD();
        adObject = interstitialAd;
      } else {
        interstitialAd.loadAD();
        adObject = interstitialAd;
      }
    } else if (StringConstants2.FORMAT_SPLASH.equalsIgnoreCase(adType)) {
      // A non-positive timeout is passed as 0; a positive one is narrowed from long to int, so
      // 3000 stays 3000.
      SplashAD splashAd =
          new SplashAD(activity, placementId, new GdtSplashListener(this),
              (int) (config.getTimeoutMillis() > 0 ? config.getTimeoutMillis() : 0));

      // fetchAdOnly loads without displaying; the splash is displayed later by show, through
      // showAd on the request's primary container.
      splashAd.fetchAdOnly();
      adObject = splashAd;
    } else {
      dispatcher.notifyFailed(this, 100001);
    }
  }

  @Override
  public Object getOption(String key) {
    if (StringConstants2.KEY_SETTINGS.equals(key)) {
      return config;
    }
    if (StringConstants2.KEY_EXPIRES_AT.equals(key)) {
      return expiresAt;
    }

    return null;
  }

  @Override
  public void show(AdRequest request, AdLoadCallback3<AdEvent2> callback) {
    // The unit id and show callback are set before the null check, so the show-failed notice
    // reaches this call's callback.
    dispatcher.setUnitId(request != null ? request.getUnitId() : null);
    dispatcher.setShowCallback(callback);
    if (adObject == null) {
      dispatcher.notifyShowFailed(this, 100008);
      return;
    }

    // The top activity from AdManager2 is preferred; without one, an interstitial falls back to
    // show() and a full-screen ad to an Activity obtained from the application context through
    // AdHelper.asActivity.
    Activity activity = AdManager2.getInstance(appContext).getTopActivity();
    if (adObject instanceof UnifiedInterstitialAD) {
      UnifiedInterstitialAD ad = (UnifiedInterstitialAD) adObject;
      if (activity != null) {
        if (!StringConstants2.FORMAT_FULL_SCREEN.equalsIgnoreCase(adType)) {
          ad.show(activity);
        } else {
          ad.showFullScreenAD(activity);
        }
      } else {
        if (!StringConstants2.FORMAT_FULL_SCREEN.equalsIgnoreCase(adType)) {
          ad.show();
        } else {
          activity = AdHelper.asActivity(appContext);
          ad.showFullScreenAD(activity);
        }
      }
      // Shown is reported right after the show call rather than on an SDK event.
      dispatcher.notifyShown(this);
    }

    if (adObject instanceof SplashAD) {
      SplashAD ad = (SplashAD) adObject;
      // A splash needs a container from the request, so a null request fails with 100008.
      if (request == null) {
        dispatcher.notifyShowFailed(this, 100008);
        return;
      }
      ad.showAd(request.getPrimaryContainer());
      dispatcher.notifyShown(this);
    }
  }

  @Override
  public boolean isReady() {
    return adObject != null && adLoaded;
  }

  @Override
  public void onPause() {
    return;
  }

  @Override
  public void destroy() {
    // adLoaded keeps its value, but isReady also needs a non-null adObject, so it now returns
    // false.
    adObject = null;
    dispatcher.clear();
  }

  @Override
  public void onResume() {
    return;
  }
}
