/*
 * Turns callbacks from the handler created in MintegralRewardedVideoAd.load into notices on that
 * adapter's adCallbacks, logging each event. A reward is sent only on close, and only after a
 * complete view. It carries the reward name and amount reported by the handler. The listener holds
 * nothing but its owner.
 */
package com.ads.mediation;

import com.mintegral.msdk.out.RewardVideoListener;

/**
 * Maps Mintegral reward video events onto the owner's adCallbacks. Endcard, load-success
 * and video-complete events are only logged; a show failure is reported as a close.
 */
class MintegralRewardVideoListener implements RewardVideoListener {

    /**
     * The adapter whose package-private adCallbacks receive every notice.
     */
    final MintegralRewardedVideoAd owner;

    MintegralRewardVideoListener(MintegralRewardedVideoAd owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClose(boolean isCompleteView, String rewardName, float rewardAmount) {
        MintegralRewardedVideoAd.LOG.info("MintegralMediationRewardedVideoAd onAdClose isComplete:"+isCompleteView+" type:"+rewardName+" amount:"+rewardAmount);
        if (isCompleteView) {
            // The float amount is cut down to an int, so 2.9 becomes 2 and 0.5 becomes 0.
            owner.adCallbacks.notifyRewarded(owner, new AdClosedEvent(rewardName, (int)rewardAmount));
        }
        // The close is sent whether or not the view finished, and always after any reward notice.
        owner.adCallbacks.notifyClosed(owner);
    }

    @Override
    public void onAdShow() {
        MintegralRewardedVideoAd.LOG.info("MintegralMediationRewardedVideoAd onAdShow");
        owner.adCallbacks.notifyImpression(owner);
    }

    @Override
    public void onEndcardShow(String placementId, String unitId) {
        MintegralRewardedVideoAd.LOG.info("MintegralMediationRewardedVideoAd onEndcardShow placementId:"+placementId+" unitId:"+unitId);
    }

    @Override
    public void onLoadSuccess(String placementId, String unitId) {
        MintegralRewardedVideoAd.LOG.info("MintegralMediationRewardedVideoAd onLoadSuccess placementId:"+placementId+" unitId:"+unitId);
    }

    @Override
    public void onShowFail(String message) {
        MintegralRewardedVideoAd.LOG.info("MintegralMediationRewardedVideoAd onShowFail message:"+message);
        // The message is only logged; the show callback gets a close, not a show-failed notice.
        owner.adCallbacks.notifyClosed(owner);
    }

    @Override
    public void onVideoAdClicked(String placementId, String unitId) {
        MintegralRewardedVideoAd.LOG.info("MintegralMediationRewardedVideoAd onVideoAdClicked placementId:"+placementId+" unitId:"+unitId);
        owner.adCallbacks.notifyClicked(owner);
    }

    @Override
    public void onVideoComplete(String placementId, String unitId) {
        MintegralRewardedVideoAd.LOG.info("MintegralMediationRewardedVideoAd onVideoComplete placementId:"+placementId+" unitId:"+unitId);
    }

    @Override
    public void onVideoLoadFail(String message) {
        MintegralRewardedVideoAd.LOG.info("MintegralMediationRewardedVideoAd onVideoLoadFail message:"+message);
        // Reported with code 0; the message reaches only the log.
        owner.adCallbacks.notifyFailed(owner,0);
    }

    @Override
    public void onVideoLoadSuccess(String placementId, String unitId) {
        MintegralRewardedVideoAd.LOG.info("MintegralMediationRewardedVideoAd onVideoLoadSuccess placementId:"+placementId+" unitId:"+unitId);
        // This callback, not onLoadSuccess, drives notifyLoaded.
        owner.adCallbacks.notifyLoaded(owner);
    }
}
