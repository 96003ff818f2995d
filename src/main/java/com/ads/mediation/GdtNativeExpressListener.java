/*
 * Handles NativeExpressAD events for a GdtBannerAdapter in native-express mode. Loading and
 * rendering happen in two steps: onADLoaded takes the first returned view, starts its render and
 * stores it as the owner's adView, and only onRenderSuccess marks the owner loaded and signals
 * success. An empty result, a render failure or an SDK no-ad error each report a load failure,
 * while clicks, closes, exposures and leaving the app pass straight to the owner's dispatcher.
 */
package com.ads.mediation;

import com.qq.e.ads.nativ.NativeExpressAD;
import com.qq.e.ads.nativ.NativeExpressADView;
import com.qq.e.comm.util.AdError;

import java.util.List;

class GdtNativeExpressListener implements NativeExpressAD.NativeExpressADListener {

    final GdtBannerAdapter owner;

    /**
     * 构造函数
     */
    GdtNativeExpressListener(GdtBannerAdapter owner) {
        this.owner = owner;
    }

    /**
     * 点击广告回调
     */
    @Override
    public void onADClicked(NativeExpressADView ad) {
        GdtBannerAdapter.logger.info("GdtMediationBanner onADClicked");
        owner.dispatcher.notifyClicked(owner);
    }

    @Override
    public void onADCloseOverlay(NativeExpressADView ad) {
        GdtBannerAdapter.logger.info("GdtMediationBanner onADCloseOverlay");
    }

    /**
     * 广告被关闭的回调
     */
    @Override
    public void onADClosed(NativeExpressADView ad) {
        GdtBannerAdapter.logger.info("GdtMediationBanner onADClosed");
        owner.dispatcher.notifyClosed(owner);
    }

    @Override
    public void onADExposure(NativeExpressADView ad) {
        GdtBannerAdapter.logger.info("GdtMediationBanner onADExposure");
        owner.dispatcher.notifyImpression(owner);
    }

    @Override
    public void onADLeftApplication(NativeExpressADView ad) {
        GdtBannerAdapter.logger.info("GdtMediationBanner onADLeftApplication");
        owner.dispatcher.notifyLeftApplication(owner);
    }

    @Override
    public void onADLoaded(List<NativeExpressADView> objects) {
        GdtBannerAdapter.logger.info("GdtMediationBanner onADLoaded:" + AdLogUtil.size(objects));
        // A result with no entries fails with code -1 and leaves the owner's adView as it was.
        if (AdLogUtil.size(objects) <= 0) {
            owner.dispatcher.notifyFailed(owner, -1);
        } else {
            // Only the first view is used; load requests a single ad. Storing it before rendering
            // completes lets show find it once onRenderSuccess marks the owner loaded.
            NativeExpressADView adView = objects.get(0);
            adView.render();
            owner.adView = adView;
        }
    }

    @Override
    public void onADOpenOverlay(NativeExpressADView ad) {
        GdtBannerAdapter.logger.info("GdtMediationBanner onADOpenOverlay");
    }

    @Override
    public void onNoAD(AdError error) {
        GdtBannerAdapter.logger.info("GdtMediationBanner onNoAD code:" + error.getErrorCode() + " msg:" + error.getErrorMsg());
        owner.dispatcher.notifyFailed(owner, error.getErrorCode());
    }

    @Override
    public void onRenderFail(NativeExpressADView ad) {
        // Reported as a load failure with code -1. adLoaded stays false, so isReady stays false.
        GdtBannerAdapter.logger.info("GdtMediationBanner onRenderFail");
        owner.dispatcher.notifyFailed(owner, -1);
    }

    @Override
    public void onRenderSuccess(NativeExpressADView ad) {
        GdtBannerAdapter.logger.info("GdtMediationBanner onRenderSuccess");
        owner.adLoaded = true;
        owner.dispatcher.notifyLoaded(owner);
    }
}
