/*
 * Receives the outcome of SplashAdapter2's splash request. A timeout fails with 100002, and an
 * error fails with the SDK code. A loaded ad is stored, wired to a new SplashInteractionListener
 * and reported.
 */
package com.ads.mediation;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTSplashAd;

class SplashLoadListener implements TTAdNative.SplashAdListener {
    final SplashAdapter2 owner;

    SplashLoadListener(SplashAdapter2 owner) {
        this.owner = owner;
    }

    @Override
    public void onTimeout() {
        SplashAdapter2.LOG.log("BytedanceMediationSplash onTimeout");
        // A timeout carries no SDK code, so a fixed code is reported.
        this.owner.callbacks.notifyFailed(this.owner, 100002);
    }

    @Override
    public void onError(int code, String message) {
        SplashAdapter2.LOG.log("BytedanceMediationSplash onError:" + code + ":" + message );
        this.owner.callbacks.notifyFailed(this.owner, code);
    }

    @Override
    public void onSplashAdLoad(TTSplashAd ad) {
        SplashAdapter2.LOG.log("BytedanceMediationSplash onSplashAdLoad");
        // Stored and wired before notifyLoaded, so the ad is ready and its events connected when
        // the load callback runs.
        this.owner.ad = ad;
        ad.setSplashInteractionListener(new SplashInteractionListener(this));
        this.owner.callbacks.notifyLoaded(this.owner);
    }

}
