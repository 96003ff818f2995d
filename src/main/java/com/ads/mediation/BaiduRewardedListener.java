/*
 * Maps Baidu reward video events onto the owning adapter's callbacks, logging each one. Loaded is
 * reported only when the video download succeeds; a download failure is only logged. Playback
 * completion grants the reward, close ignores its float argument, and ad failures carry only a
 * message, so they are reported with -1.
 */
package com.ads.mediation;

import com.baidu.mobads.rewardvideo.RewardVideoAd;

class BaiduRewardedListener implements RewardVideoAd.RewardVideoAdListener {

    final BaiduRewardedAdapter owner;

    BaiduRewardedListener(BaiduRewardedAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void onAdClick() {
        BaiduRewardedAdapter.LOG.log("BaiduMediationRewardedVideoAd onAdClick");
        owner.callbacks.notifyClicked(owner);
    }

    @Override
    public void onAdClose(float v) {
        BaiduRewardedAdapter.LOG.log("BaiduMediationRewardedVideoAd onAdClose");
        owner.callbacks.notifyClosed(owner);
    }

    @Override
    public void onAdFailed(String message) {
        BaiduRewardedAdapter.LOG.log("BaiduMediationRewardedVideoAd onAdFailed:" + message);
        // The message goes only to the log; the callback receives the fixed code -1.
        owner.callbacks.notifyFailed(owner, -1);
    }

    @Override
    public void onAdShow() {
        BaiduRewardedAdapter.LOG.log("BaiduMediationRewardedVideoAd onAdShow");
        owner.callbacks.notifyImpression(owner);
    }

    @Override
    public void onVideoDownloadFailed() {
        // No callback fires here, so the host hears about neither loaded nor failed from this
        // event.
        BaiduRewardedAdapter.LOG.log("BaiduMediationRewardedVideoAd onVideoDownloadFailed");
    }

    @Override
    public void onVideoDownloadSuccess() {
        BaiduRewardedAdapter.LOG.log("BaiduMediationRewardedVideoAd onVideoDownloadSuccess");
        owner.callbacks.notifyLoaded(owner);
    }

    @Override
    public void playCompletion() {
        BaiduRewardedAdapter.LOG.log("BaiduMediationRewardedVideoAd playCompletion");
        // The reward comes from playback reaching its end, not from closing the ad.
        owner.callbacks.notifyRewarded(owner, new AdClosedEvent());
    }
}
