/*
 * Handles the result of the native express request that BytedanceBannerAdapter makes when the
 * format is native. It works like the banner load listener but attaches the native interaction
 * listener.
 */
package com.ads.mediation;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

class NativeExpressLoadListener implements TTAdNative.NativeExpressAdListener {
    final BytedanceBannerAdapter owner;

    NativeExpressLoadListener(BytedanceBannerAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onError(int code, String msg) {
        BytedanceBannerAdapter.LOG.log("BytedanceMediationBanner onError:" + code + ":" + msg );
        this.owner.callbacks.notifyFailed(this.owner, code);
    }

    @Override
    public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        BytedanceBannerAdapter.LOG.log("BytedanceMediationBanner onNativeExpressAdLoad:" + AdLogUtil.describe(ads));
        // A null or empty result fails with code 3, and no ad is stored.
        if ((ads == null) || (ads.size() <= 0)) {
            this.owner.callbacks.notifyFailed(this.owner, 3);
            return;
        }

        // Only the first ad is kept and rendered; the load is reported later, from
        // onRenderSuccess.
        this.owner.expressAd = ads.get(0);
        this.owner.expressAd.setExpressInteractionListener(new NativeExpressInteractionListener(this));
        this.owner.expressAd.render(); //调用render开始渲染广告
    }

}
