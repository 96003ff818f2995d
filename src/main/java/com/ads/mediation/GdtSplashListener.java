/*
 * Relays SplashAD events to the owning GdtInterstitialAdapter. Load sets adLoaded and notifies
 * success, no-ad reports the SDK error code as a failure, and click, dismissal and exposure map to
 * click, close and impression notices. Presentation and countdown ticks are only logged.
 */
package com.ads.mediation;

import com.qq.e.ads.splash.SplashADListener;
import com.qq.e.comm.util.AdError;

class GdtSplashListener implements SplashADListener {

    final GdtInterstitialAdapter owner;

    /**
     * 构造函数
     */
    GdtSplashListener(GdtInterstitialAdapter owner) {
        this.owner = owner;
    }

    /**
     * 广告点击回调
     */
    @Override
    public void onADClicked() {
        GdtInterstitialAdapter.logger.info("GdtMediationInterstitial onADClicked");
        owner.dispatcher.notifyClicked(owner);
    }

    /**
     * 广告消失回调
     */
    @Override
    public void onADDismissed() {
        // Dismissal is reported only as a close; unlike GdtInterstitialListener2's close handler,
        // no reward event is sent.
        GdtInterstitialAdapter.logger.info("GdtMediationInterstitial onADDismissed");
        owner.dispatcher.notifyClosed(owner);
    }

    /**
     * 广告展示回调
     */
    @Override
    public void onADExposure() {
        GdtInterstitialAdapter.logger.info("GdtMediationInterstitial onADExposure");
        owner.dispatcher.notifyImpression(owner);
    }

    /**
     * 广告获取回调。
     */
    @Override
    public void onADLoaded(long expireTimestamp) {
        GdtInterstitialAdapter.logger.info("GdtMediationInterstitial onADLoaded");
        owner.adLoaded = true;
        owner.dispatcher.notifyLoaded(owner);
    }

    /**
     * 广告成功展示回调。
     */
    @Override
    public void onADPresent() {
        GdtInterstitialAdapter.logger.info("GdtMediationInterstitial onADPresent");
    }

    @Override
    public void onADTick(long millisUntilFinished) {
        GdtInterstitialAdapter.logger.info("GdtMediationInterstitial onADTick:" + millisUntilFinished);
    }

    /**
     * adLoaded stays false here, so isReady remains false after a failed splash load.
     */
    @Override public void onNoAD(AdError error) {
        GdtInterstitialAdapter.logger.info("GdtMediationInterstitial onNoAD code:" + error.getErrorCode() + " msg:" + error.getErrorMsg());
        owner.dispatcher.notifyFailed(owner, error.getErrorCode());
    }
}
