/*
 * Receives the outcome of a rewarded video request made by RewardedVideoAdapter2. Errors pass on
 * the SDK code. A loaded ad is stored, wired to its interaction listener and reported.
 */
package com.ads.mediation;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

class RewardVideoLoadListener implements TTAdNative.RewardVideoAdListener {

    final RewardedVideoAdapter2 owner;

    RewardVideoLoadListener(RewardedVideoAdapter2 owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int code, String message) {
        RewardedVideoAdapter2.LOG.log("BytedanceMediationRewardedVideoAd onError:" + code + ":" + message );
        this.owner.callbacks.notifyFailed(this.owner, code);
    }

    @Override
    public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
        RewardedVideoAdapter2.LOG.log("BytedanceMediationRewardedVideoAd onRewardVideoAdLoad");
        // The ad is stored and wired before notifyLoaded so isReady() is true when the load
        // callback runs.
        this.owner.rewardAd = ad;
        this.owner.rewardAd.setRewardAdInteractionListener(new RewardVideoInteractionListener(this));
        this.owner.callbacks.notifyLoaded(this.owner);
    }

    @Override
    public void onRewardVideoCached() {
        // Caching is only logged; the load has already been reported.
        RewardedVideoAdapter2.LOG.log("BytedanceMediationRewardedVideoAd onRewardVideoCached");
    }

}
