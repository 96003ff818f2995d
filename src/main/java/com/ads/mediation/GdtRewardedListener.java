/*
 * Relays the rewarded-video SDK's callbacks to the owning adapter's dispatcher and keeps
 * owner.adLoaded in step with them. The flag turns true on onVideoCached, not on onADLoad, and
 * turns false on close. Exposure counts as the impression, and a reward is reported with a new
 * AdClosedEvent.
 */
package com.ads.mediation;

import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

/**
 * Maps rewarded-video SDK callbacks onto the owner's dispatcher. Load, show and video completion
 * are only logged.
 */
class GdtRewardedListener implements RewardVideoADListener {

  final GdtRewardedAdapter owner;

  GdtRewardedListener(GdtRewardedAdapter owner) {
    this.owner = owner;
  }

  @Override
  public void onADLoad() {
    GdtRewardedAdapter.logger.info("GdtMediationRewardedVideoAd onADLoad");
  }

  @Override
  public void onVideoCached() {
    GdtRewardedAdapter.logger.info("GdtMediationRewardedVideoAd onVideoCached");
    // The flag is set before notifying, so a listener that reacts to the load already sees the
    // adapter as loaded.
    owner.adLoaded = true;
    owner.dispatcher.notifyLoaded(owner);
  }

  @Override
  public void onADShow() {
    GdtRewardedAdapter.logger.info("GdtMediationRewardedVideoAd onADShow");
  }

  @Override
  public void onADExpose() {
    GdtRewardedAdapter.logger.info("GdtMediationRewardedVideoAd onADExpose");
    owner.dispatcher.notifyImpression(owner);
  }

  @Override
  public void onReward() {
    GdtRewardedAdapter.logger.info("GdtMediationRewardedVideoAd onReward");
    owner.dispatcher.notifyRewarded(owner, new AdClosedEvent());
  }

  @Override
  public void onADClick() {
    GdtRewardedAdapter.logger.info("GdtMediationRewardedVideoAd onADClick");
    owner.dispatcher.notifyClicked(owner);
  }

  @Override
  public void onVideoComplete() {
    GdtRewardedAdapter.logger.info("GdtMediationRewardedVideoAd onVideoComplete");
  }

  @Override
  public void onADClose() {
    GdtRewardedAdapter.logger.info("GdtMediationRewardedVideoAd onADClose");
    // The flag is cleared before notifying, so a listener reacting to the close sees the ad as no
    // longer loaded.
    owner.adLoaded = false;
    owner.dispatcher.notifyClosed(owner);
  }

  @Override
  public void onError(AdError error) {
    GdtRewardedAdapter.logger.info("GdtMediationRewardedVideoAd onError code:" + error.getErrorCode() + " msg:" + error.getErrorMsg());
    // Only the numeric code reaches the dispatcher; the message appears only in the log.
    owner.dispatcher.notifyFailed(owner, error.getErrorCode());
  }
}
