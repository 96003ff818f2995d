/*
 * Forwards playback events of a rewarded video to RewardedVideoAdapter2, which it reaches through
 * the load listener's owner. Clicks and closes become callbacks, and a verified reward becomes a
 * reward callback. Show, completion, video errors and skips are only logged.
 */
package com.ads.mediation;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

class RewardVideoInteractionListener implements TTRewardVideoAd.RewardAdInteractionListener {

    final RewardVideoLoadListener owner;

    RewardVideoInteractionListener(RewardVideoLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdVideoBarClick() {
        RewardedVideoAdapter2.LOG.log("BytedanceMediationRewardedVideoAd onAdVideoBarClick");
        owner.owner.callbacks.notifyClicked(owner.owner);
    }

    @Override
    public void onAdShow() {
        RewardedVideoAdapter2.LOG.log("BytedanceMediationRewardedVideoAd onAdShow");
    }

    @Override
    public void onAdClose() {
        RewardedVideoAdapter2.LOG.log("BytedanceMediationRewardedVideoAd onAdClose");
        // No reward is sent on close; reward and close arrive as separate SDK events, so their
        // relative order is set by the SDK.
        owner.owner.callbacks.notifyClosed(owner.owner);
    }

    @Override
    public void onVideoComplete() {
        RewardedVideoAdapter2.LOG.log("BytedanceMediationRewardedVideoAd onVideoComplete");
    }

    @Override
    public void onVideoError() {
        // A video error reports neither a failure nor a close; only the log records it.
        RewardedVideoAdapter2.LOG.log("BytedanceMediationRewardedVideoAd onVideoError");
    }

    @Override
    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
        RewardedVideoAdapter2.LOG.log("BytedanceMediationRewardedVideoAd onRewardVerify verify:" + rewardVerify + " amount:" + rewardAmount + " name:" + rewardName);
        // The reward event carries no SDK values; the amount and name appear only in the log, and
        // the reward is sent only when the verify flag is true.
        if (rewardVerify) {
            owner.owner.callbacks.notifyRewarded(owner.owner, new AdClosedEvent());
        }
    }

    @Override
    public void onSkippedVideo() {
        // A skip alone triggers no callback; only onAdClose reports the end of the ad.
        RewardedVideoAdapter2.LOG.log("BytedanceMediationRewardedVideoAd onSkippedVideo");
    }

}
