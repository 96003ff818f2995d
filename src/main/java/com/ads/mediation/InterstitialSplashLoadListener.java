/*
 * Receives the outcome of a splash request made by InterstitialAdapter2. A timeout fails with code
 * 100002, and an error fails with the SDK code. A loaded ad is stored, given its interaction
 * listener and reported as loaded.
 */
package com.ads.mediation;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

class InterstitialSplashLoadListener implements TTAdNative.SplashAdListener {
    final InterstitialAdapter2 owner;

    InterstitialSplashLoadListener(InterstitialAdapter2 owner) {
        this.owner = owner;
    }

    @Override
    public void onTimeout() {
        InterstitialAdapter2.LOG.log("BytedanceMediationInterstitial onTimeout");
        // A timeout carries no SDK code, so the fixed code 100002 is reported.
        this.owner.callbacks.notifyFailed(this.owner, 100002);
    }

    @Override
    public void onError(int code, String message) {
        InterstitialAdapter2.LOG.log("BytedanceMediationInterstitial onError:" + code + ":" + message );
        this.owner.callbacks.notifyFailed(this.owner, code);
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        InterstitialAdapter2.LOG.log("BytedanceMediationInterstitial onSplashAdLoad");
        // The splash goes into the same untyped ad field as a full screen video; show() later
        // tells them apart by type.
        this.owner.ad = ad;
        ad.setSplashInteractionListener(new InterstitialSplashInteractionListener(this));
        this.owner.callbacks.notifyLoaded(this.owner);
    }

}
