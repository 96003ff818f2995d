/*
 * Forwards events of a splash ad loaded by SplashAdapter2 to that adapter's callbacks: clicks, an
 * impression when shown, and one close when the ad is skipped or its time runs out.
 */
package com.ads.mediation;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTSplashAd;

class SplashInteractionListener implements TTSplashAd.AdInteractionListener {

    final SplashLoadListener owner;
    /**
     * Set by whichever of skip and time-over arrives first, so the other sends no second close;
     * for example, a time-over then a skip yields one close.
     */
    boolean finished;

    SplashInteractionListener(SplashLoadListener owner) {
        this.owner = owner;
        this.finished = false;
    }

    @Override
    public void onAdClicked(View view, int type) {
        SplashAdapter2.LOG.log("BytedanceMediationSplash onAdClicked");
        this.owner.owner.callbacks.notifyClicked(this.owner.owner);
    }

    @Override
    public void onAdShow(View view, int type) {
        SplashAdapter2.LOG.log("BytedanceMediationSplash onAdShow");
        // The impression is reported here, separately from the notifyShown that show() fires when
        // it adds the view.
        this.owner.owner.callbacks.notifyImpression(this.owner.owner);
    }

    @Override
    public void onAdSkip() {
        SplashAdapter2.LOG.log("BytedanceMediationSplash onAdSkip");
        if(!this.finished){
            this.finished = true;
            this.owner.owner.callbacks.notifyClosed(this.owner.owner);
        }
    }

    @Override
    public void onAdTimeOver() {
        SplashAdapter2.LOG.log("BytedanceMediationSplash onAdTimeOver");
        if(!this.finished){
            this.finished = true;
            this.owner.owner.callbacks.notifyClosed(this.owner.owner);
        }
    }
}
