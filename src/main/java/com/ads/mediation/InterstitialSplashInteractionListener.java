/*
 * Forwards events of a splash ad loaded by InterstitialAdapter2 to that adapter's callbacks:
 * clicks, an impression when shown, and one close for either a skip or a time-over.
 */
package com.ads.mediation;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

class InterstitialSplashInteractionListener implements TTSplashAd.AdInteractionListener {

    final InterstitialSplashLoadListener owner;
    /**
     * Guards the close: whichever of skip and time-over comes first reports it and the other is
     * ignored, so each listener sends at most one close.
     */
    boolean finished;

    InterstitialSplashInteractionListener(InterstitialSplashLoadListener owner) {
        this.owner = owner;
        this.finished = false;
    }

    @Override
    public void onAdClicked(View view, int type) {
        InterstitialAdapter2.LOG.log("BytedanceMediationInterstitial onAdClicked");
        this.owner.owner.callbacks.notifyClicked(this.owner.owner);
    }

    @Override
    public void onAdShow(View view, int type) {
        InterstitialAdapter2.LOG.log("BytedanceMediationInterstitial onAdShow");
        // Unlike the full screen listener, showing the splash reports an impression.
        this.owner.owner.callbacks.notifyImpression(this.owner.owner);
    }

    @Override
    public void onAdSkip() {
        InterstitialAdapter2.LOG.log("BytedanceMediationInterstitial onAdSkip");
        if(!this.finished){
            this.finished = true;
            this.owner.owner.callbacks.notifyClosed(this.owner.owner);
        }
    }

    @Override
    public void onAdTimeOver() {
        InterstitialAdapter2.LOG.log("BytedanceMediationInterstitial onAdTimeOver");
        // For example, a skip followed by a time-over yields one close, the one from the skip.
        if(!this.finished){
            this.finished = true;
            this.owner.owner.callbacks.notifyClosed(this.owner.owner);
        }
    }
}
