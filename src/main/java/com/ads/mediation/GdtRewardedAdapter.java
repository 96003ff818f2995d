/*
 * Wraps a GDT rewarded video. load builds the SDK ad with a listener that sets adLoaded and
 * forwards SDK events to dispatcher, and show plays it only once adLoaded is set. The settings
 * parsed in load are served back through getOption, and destroy drops the ad so a later show
 * fails.
 */
package com.ads.mediation;

import android.content.Context;

import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.Map;

/**
 * Loads a GDT rewarded video into rewardVideoAD. The listener sets adLoaded once the video is
 * cached.
 */
public class GdtRewardedAdapter implements RewardedAdapter {

  static final Logger logger = LoggerFactory.getLogger(StringConstants2.TAG_GDT);

  final AdCallbackList<AdEvent2> dispatcher = new AdCallbackList<AdEvent2>();

  private RewardVideoAD rewardVideoAD;

  private AdSettings2 config;

  private Long expiresAt;

  boolean adLoaded;

  @Override
  public void load(Context context, AdRequest request, Map<String, Object> mediationExtras,
      AdLoadCallback3<AdEvent2> callback) {
    // expiresAt is read from these settings here, so getOption returns null for both keys until
    // load has run.
    config = AdHelper.getSettings(mediationExtras);
    expiresAt = config.getExpiresAt();
    dispatcher.setLoadCallback(callback);
    dispatcher.setParams(mediationExtras);
    dispatcher.setAdapter(this);

    // The settings' network value goes to the SDK as its second constructor argument; the listener
    // keeps this adapter to report back.
    rewardVideoAD = new RewardVideoAD(context, config.getNetwork(), new GdtRewardedListener(this));
    rewardVideoAD.loadAD();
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
    dispatcher.setUnitId(request != null ? request.getUnitId() : null);
    dispatcher.setShowCallback(callback);
    // Nothing was loaded, so show failure 100008 is reported.
    if (rewardVideoAD == null || !adLoaded) {
      dispatcher.notifyShowFailed(this, 100008);
      return;
    }
    rewardVideoAD.showAD();
    dispatcher.notifyShown(this);
  }

  @Override
  public boolean isReady() {
    return rewardVideoAD != null && adLoaded;
  }

  @Override
  public void onPause() {
  }

  @Override
  public void onResume() {
  }

  @Override
  public void destroy() {
    rewardVideoAD = null;
    adLoaded = false;
    dispatcher.clear();
  }
}
