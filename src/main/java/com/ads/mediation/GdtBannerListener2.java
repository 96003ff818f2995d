/*
 * Forwards UnifiedBannerView events to the owning GdtBannerAdapter, logging each one. Clicks,
 * closes, exposures, leaving the app, receipt and no-ad errors become notifications on the owner's
 * dispatcher, while overlay open and close are only logged. Receipt is the one event that changes
 * adapter state: it sets adLoaded before notifying, so isReady already returns true when the load
 * callback runs.
 */
package com.ads.mediation;

import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.comm.util.AdError;

class GdtBannerListener2 implements UnifiedBannerADListener {

    final GdtBannerAdapter owner;

    /**
     * 构造函数
     */
    GdtBannerListener2(GdtBannerAdapter owner) {
        this.owner = owner;
    }

    /**
     * 点击广告回调
     */
    @Override
    public void onADClicked() {
        GdtBannerAdapter.logger.info("GdtMediationBanner onADClicked");
        owner.dispatcher.notifyClicked(owner);
    }

    @Override
    public void onADCloseOverlay() {
        GdtBannerAdapter.logger.info("GdtMediationBanner onADCloseOverlay");
    }

    /**
     * 广告被关闭的回调
     */
    @Override
    public void onADClosed() {
        GdtBannerAdapter.logger.info("GdtMediationBanner onADClosed");
        owner.dispatcher.notifyClosed(owner);
    }

    @Override
    public void onADExposure() {
        GdtBannerAdapter.logger.info("GdtMediationBanner onADExposure");
        owner.dispatcher.notifyImpression(owner);
    }

    @Override
    public void onADLeftApplication() {
        GdtBannerAdapter.logger.info("GdtMediationBanner onADLeftApplication");
        owner.dispatcher.notifyLeftApplication(owner);
    }

    @Override
    public void onADOpenOverlay() {
        GdtBannerAdapter.logger.info("GdtMediationBanner onADOpenOverlay");
    }

    @Override
    public void onADReceive() {
        GdtBannerAdapter.logger.info("GdtMediationBanner onADReceive");
        owner.adLoaded = true;
        owner.dispatcher.notifyLoaded(owner);
    }

    @Override
    public void onNoAD(AdError error) {
        GdtBannerAdapter.logger.info("GdtMediationBanner onNoAD code:" + error.getErrorCode() + " msg:" + error.getErrorMsg());
        // The SDK error code is passed through unchanged as the failure code, and adLoaded stays
        // false, so isReady stays false.
        owner.dispatcher.notifyFailed(owner, error.getErrorCode());
    }
}
