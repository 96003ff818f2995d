/*
 * Receives render and interaction events for the banner express ad and forwards them to the
 * adapter, which it reaches through the load listener's owner. A successful render is what marks
 * the banner loaded, a click is reported, and a show is only logged.
 */
package com.ads.mediation;

import android.view.View;

import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

class BannerInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    final BannerLoadListener loader;

    BannerInteractionListener(BannerLoadListener loader) {
        this.loader = loader;
    }

    @Override
    public void onAdClicked(View view, int type) {
        BytedanceBannerAdapter.LOG.log("BytedanceMediationBanner onAdClicked");
        this.loader.owner.callbacks.notifyClicked(this.loader.owner);
    }

    @Override
    public void onAdShow(View view, int type) {
        BytedanceBannerAdapter.LOG.log("BytedanceMediationBanner onAdShow");
    }

    @Override
    public void onRenderFail(View view, String msg, int code) {
        BytedanceBannerAdapter.LOG.log("BytedanceMediationBanner onRenderFail");
        // The SDK's message and code are dropped; a render failure is always reported with code 0.
        this.loader.owner.callbacks.notifyFailed(this.loader.owner, 0);
    }

    @Override
    public void onRenderSuccess(View view, float width, float height) {
        BytedanceBannerAdapter.LOG.log("BytedanceMediationBanner onRenderSuccess");
        // Set before notifyLoaded so isReady() already returns true while the load callback runs.
        this.loader.owner.loaded = true;
        this.loader.owner.callbacks.notifyLoaded(this.loader.owner);
    }

}
