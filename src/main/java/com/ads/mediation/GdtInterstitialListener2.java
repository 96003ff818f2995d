/*
 * Relays UnifiedInterstitialAD events to the owning GdtInterstitialAdapter's dispatcher after
 * logging each one. Receipt sets adLoaded and signals the load, no-ad reports the SDK error code
 * as a load failure, and clicks, exposures and leaving the app map to the matching notifications.
 * Open and video-cached events are only logged.
 */
package com.ads.mediation;

import com.qq.e.ads.interstitial2.UnifiedInterstitialADListener;
import com.qq.e.comm.util.AdError;

class GdtInterstitialListener2 implements UnifiedInterstitialADListener {

    final GdtInterstitialAdapter owner;

    /**
     * 构造函数
     */
    GdtInterstitialListener2(GdtInterstitialAdapter owner) {
        this.owner = owner;
    }

    @Override
    public void onADClicked() {
        GdtInterstitialAdapter.logger.info("GdtMediationInterstitial onADClicked");
        owner.dispatcher.notifyClicked(owner);
    }

    @Override
    public void onADClosed() {
        GdtInterstitialAdapter.logger.info("GdtMediationInterstitial onADClosed");
        // When the settings' client key matches REWARD_ON_CLOSE_KEY (case-insensitively), closing
        // counts as earning the reward: an AdClosedEvent goes out as the reward before the close
        // notice, so listeners see rewarded first and then closed.
        if (owner.config != null && StringConstants2.REWARD_ON_CLOSE_KEY.equalsIgnoreCase(owner.config.getClientKey())) {
            owner.dispatcher.notifyRewarded(owner, new AdClosedEvent());
        }
        owner.dispatcher.notifyClosed(owner);
    }

    @Override
    public void onADExposure() {
        GdtInterstitialAdapter.logger.info("GdtMediationInterstitial onADExposure");
        owner.dispatcher.notifyImpression(owner);
    }

    @Override
    public void onADLeftApplication() {
        GdtInterstitialAdapter.logger.info("GdtMediationInterstitial onADLeftApplication");
        owner.dispatcher.notifyLeftApplication(owner);
    }

    @Override
    public void onADOpened() {
        GdtInterstitialAdapter.logger.info("GdtMediationInterstitial onADOpened");
    }

    @Override
    public void onADReceive() {
        GdtInterstitialAdapter.logger.info("GdtMediationInterstitial onADReceive");
        owner.adLoaded = true;
        owner.dispatcher.notifyLoaded(owner);
    }

    @Override
    public void onNoAD(AdError error) {
        GdtInterstitialAdapter.logger.info("GdtMediationInterstitial onNoAD code:" + error.getErrorCode() + " msg:" + error.getErrorMsg());
        owner.dispatcher.notifyFailed(owner, error.getErrorCode());
    }

    @Override
    public void onVideoCached() {
        GdtInterstitialAdapter.logger.info("GdtMediationInterstitial onVideoCached");
    }
}
