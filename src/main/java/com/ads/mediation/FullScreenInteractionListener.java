/*
 * Forwards playback events of a loaded full screen video ad to InterstitialAdapter2, which it
 * reaches through the load listener's owner. Clicks and closes become callbacks; show, skip and
 * completion are only logged.
 */
package com.ads.mediation;

import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

class FullScreenInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    final InterstitialFullScreenLoadListener owner;

    FullScreenInteractionListener(InterstitialFullScreenLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void onAdVideoBarClick() {
        InterstitialAdapter2.LOG.log("BytedanceMediationInterstitial onAdVideoBarClick");
        this.owner.owner.callbacks.notifyClicked(this.owner.owner);
    }

    @Override
    public void onAdShow() {
        InterstitialAdapter2.LOG.log("BytedanceMediationInterstitial onAdShow");
    }

    @Override
    public void onAdClose() {
        InterstitialAdapter2.LOG.log("BytedanceMediationInterstitial onAdClose");
        // When config exists and its client key matches the rewarded type, ignoring case, every
        // close sends a reward with an AdClosedEvent, whether the video was skipped or completed.
        if(this.owner.owner.config != null && STRING.TYPE_REWARDED.equalsIgnoreCase(this.owner.owner.config.getClientKey())){
            this.owner.owner.callbacks.notifyRewarded(this.owner.owner, new AdClosedEvent());
        }
        // When a reward is sent, it always comes before this close notification.
        this.owner.owner.callbacks.notifyClosed(this.owner.owner);
    }

    @Override
    public void onSkippedVideo() {
        InterstitialAdapter2.LOG.log("BytedanceMediationInterstitial onSkippedVideo");
    }

    @Override
    public void onVideoComplete() {
        InterstitialAdapter2.LOG.log("BytedanceMediationInterstitial onVideoComplete");
    }
}
