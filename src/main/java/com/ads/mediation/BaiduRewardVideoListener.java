/*
 * Relays Baidu rewarded-video callbacks to objects reached through the adapter's static accessors,
 * and skips each call when its null check fails. A finished download reports with an empty AdEvent
 * array, and playback completion makes two independently guarded calls. A failed ad passes its
 * message with an empty code string, while close ignores the float it receives.
 */
package com.ads.mediation;

import com.anythink.network.baidu.BaiduATRewardedVideoAdapter;
import com.baidu.mobads.rewardvideo.RewardVideoAd;

public final class BaiduRewardVideoListener implements RewardVideoAd.RewardVideoAdListener {

  final BaiduATRewardedVideoAdapter adapter;

  public BaiduRewardVideoListener(BaiduATRewardedVideoAdapter adapter)
  {
    this.adapter = adapter;
  }

  @Override public final void onVideoDownloadSuccess()
  {
    if (BaiduATRewardedVideoAdapter.K(adapter) != null) {
      BaiduATRewardedVideoAdapter.m(adapter).I(new AdEvent[0]);
    }
  }

  /**
   * A failed video download reports nothing here; only onAdFailed forwards an error.
   */
  @Override public final void onVideoDownloadFailed()
  {

  }

  @Override public final void playCompletion()
  {
    if (BaiduATRewardedVideoAdapter.A(adapter) != null) {
      BaiduATRewardedVideoAdapter.g(adapter).X();
    }

    if (BaiduATRewardedVideoAdapter.V(adapter) != null) {
      BaiduATRewardedVideoAdapter.J(adapter).n();
    }
  }

  @Override public final void onAdShow()
  {
    if (BaiduATRewardedVideoAdapter.I(adapter) != null) {
      BaiduATRewardedVideoAdapter.X(adapter).I();
    }
  }

  @Override public final void onAdClick()
  {
    if (BaiduATRewardedVideoAdapter.T(adapter) != null) {
      BaiduATRewardedVideoAdapter.q(adapter).q();
    }
  }

  @Override public final void onAdClose(float v)
  {
    if (BaiduATRewardedVideoAdapter.n(adapter) != null) {
      BaiduATRewardedVideoAdapter.W(adapter).T();
    }
  }

  @Override public final void onAdFailed(String message)
  {
    if (BaiduATRewardedVideoAdapter.c(adapter) != null) {
      BaiduATRewardedVideoAdapter.f(adapter).I("", message);
    }
  }
}
