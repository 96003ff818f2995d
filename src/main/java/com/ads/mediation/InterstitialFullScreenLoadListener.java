/*
 * Receives the outcome of a full screen video request made by InterstitialAdapter2. Errors are
 * passed on with the SDK code. On success the ad is stored, the playback listener is attached and
 * the load is reported.
 */
package com.ads.mediation;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

class InterstitialFullScreenLoadListener implements TTAdNative.FullScreenVideoAdListener {
    final InterstitialAdapter2 owner;

    InterstitialFullScreenLoadListener(InterstitialAdapter2 owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int code, String message) {
        InterstitialAdapter2.LOG.log("BytedanceMediationInterstitial onError:" + code + ":" + message );
        this.owner.callbacks.notifyFailed(this.owner, code);
    }

    @Override
    public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        InterstitialAdapter2.LOG.log("BytedanceMediationInterstitial onFullScreenVideoAdLoad");
        // The ad is stored and its listener attached before notifyLoaded, so a caller that shows
        // from the load callback finds isReady() true and events wired.
        this.owner.ad = ad;
        ad.setFullScreenVideoAdInteractionListener(new FullScreenInteractionListener(this));
        this.owner.callbacks.notifyLoaded(this.owner);
    }

    @Override
    public void onFullScreenVideoCached() {
        // Caching is only logged; the load was already reported in onFullScreenVideoAdLoad,
        // without waiting for the cache.
        InterstitialAdapter2.LOG.log("BytedanceMediationInterstitial onFullScreenVideoCached");
    }

}
