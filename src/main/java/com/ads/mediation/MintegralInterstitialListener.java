/*
 * Turns callbacks from the handler created in MintegralInterstitialAd.load into notices on that
 * adapter's adCallbacks, logging every event first. A reward can come from two callbacks:
 * onAdClose when the settings' client key matches, and onAdCloseWithIVReward when the view
 * finished. The listener keeps no state, so each callback is handled on its own.
 */
package com.ads.mediation;

import com.mintegral.msdk.interstitialvideo.out.InterstitialVideoListener;

/**
 * Maps Mintegral interstitial video events onto the owner's adCallbacks. Endcard, load-success
 * and video-complete events are only logged; a show failure is reported as a close.
 */
class MintegralInterstitialListener implements InterstitialVideoListener {

    /**
     * The adapter whose package-private adConfig and adCallbacks this listener reads and notifies.
     */
    final MintegralInterstitialAd owner;

    MintegralInterstitialListener(MintegralInterstitialAd owner) {
        this.owner = owner;
    }

    @Override
    public void onAdClose(boolean isCompleteView) {
        MintegralInterstitialAd.LOG.info("MintegralMediationInterstitial onAdClose isComplete:"+isCompleteView);
        // The reward here depends only on the client key, compared without regard to case, and not
        // on isCompleteView. A null adConfig skips the reward.
        if (null != owner.adConfig && (StringConstants2.REWARD_CLIENT_KEY.equalsIgnoreCase(owner.adConfig.getClientKey()))) {
            owner.adCallbacks.notifyRewarded(owner, new AdClosedEvent());
        }
        // The close notice is sent on every close, after any reward, so receivers see the reward
        // first.
        owner.adCallbacks.notifyClosed(owner);
    }

    @Override
    public void onAdCloseWithIVReward(boolean isCompleteView, int reward) {
        MintegralInterstitialAd.LOG.info("MintegralMediationInterstitial onAdCloseWithIVReward isComplete:"+isCompleteView+" reward:"+reward);
        // An incomplete view gets no reward. The reward amount is only logged, and this path sends
        // no close notice.
        if (isCompleteView) {
            owner.adCallbacks.notifyRewarded(owner, new AdClosedEvent());
        }
    }

    @Override
    public void onAdShow() {
        MintegralInterstitialAd.LOG.info("MintegralMediationInterstitial onAdShow");
        owner.adCallbacks.notifyImpression(owner);
    }

    @Override
    public void onEndcardShow(String placementId, String unitId) {
        MintegralInterstitialAd.LOG.info("MintegralMediationInterstitial onEndcardShow placementId:"+placementId+" unitId:"+unitId);
    }

    @Override
    public void onLoadSuccess(String placementId, String unitId) {
        MintegralInterstitialAd.LOG.info("MintegralMediationInterstitial onLoadSuccess placementId:"+placementId+" unitId:"+unitId);
    }

    @Override
    public void onShowFail(String message) {
        MintegralInterstitialAd.LOG.info("MintegralMediationInterstitial onShowFail message:"+message);
        // The message is only logged; no show-failed notice is sent, only a close.
        owner.adCallbacks.notifyClosed(owner);
    }

    @Override
    public void onVideoAdClicked(String placementId, String unitId) {
        MintegralInterstitialAd.LOG.info("MintegralMediationInterstitial onVideoAdClicked placementId:"+placementId+" unitId:"+unitId);
        owner.adCallbacks.notifyClicked(owner);
    }

    @Override
    public void onVideoComplete(String placementId, String unitId) {
        MintegralInterstitialAd.LOG.info("MintegralMediationInterstitial onVideoComplete placementId:"+placementId+" unitId:"+unitId);
    }

    @Override
    public void onVideoLoadFail(String message) {
        MintegralInterstitialAd.LOG.info("MintegralMediationInterstitial onVideoLoadFail message:"+message);
        // The failure is reported with code 0, and the message reaches only the log.
        owner.adCallbacks.notifyFailed(owner,0);
    }

    @Override
    public void onVideoLoadSuccess(String placementId, String unitId) {
        MintegralInterstitialAd.LOG.info("MintegralMediationInterstitial onVideoLoadSuccess placementId:"+placementId+" unitId:"+unitId);
        // This callback, not onLoadSuccess, is the one that marks the adapter as loaded.
        owner.adCallbacks.notifyLoaded(owner);
    }
}
