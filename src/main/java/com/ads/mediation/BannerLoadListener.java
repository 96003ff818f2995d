/*
 * Handles the result of a banner express ad request for BytedanceBannerAdapter. A failure is
 * passed on with the SDK code, and a successful list starts rendering of its first ad.
 */
package com.ads.mediation;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

class BannerLoadListener implements TTAdNative.NativeExpressAdListener {
    final BytedanceBannerAdapter owner;

    BannerLoadListener(BytedanceBannerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int code, String message) {
        BytedanceBannerAdapter.LOG.log("BytedanceMediationBanner onError:" + code + ":" + message );
        this.owner.callbacks.notifyFailed(this.owner, code);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        BytedanceBannerAdapter.LOG.log("BytedanceMediationBanner onNativeExpressAdLoad:" + AdLogUtil.describe(ads));
        // A null or empty list counts as a failure with code 3, and no ad is kept.
        if ((ads == null) || (ads.size() <= 0)) {
            this.owner.callbacks.notifyFailed(this.owner, 3);
            return;
        }

        // Only the first ad is kept. The load is not reported here but by
        // BannerInteractionListener once rendering succeeds, so the listener is attached before
        // render() is called.
        this.owner.expressAd = ads.get(0);
        this.owner.expressAd.setExpressInteractionListener( new BannerInteractionListener(this) );
        this.owner.expressAd.render(); //调用render开始渲染广告
    }

}
