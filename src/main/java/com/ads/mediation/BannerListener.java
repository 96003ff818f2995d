/*
 * Turns HyAdX banner SDK events into notifications on the bound adapter's callback list, logging
 * each one.
 */
package com.ads.mediation;

import com.hytt.hyadxopensdk.interfoot.HyAdXOpenBannerListener;

class BannerListener implements HyAdXOpenBannerListener {

    /**
     * The adapter whose ready flag and callback list these events update.
     */
    final BannerAdapter2 adapter;

    BannerListener(BannerAdapter2 adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded() {
        BannerAdapter2.log.info("HyMediationBanner onAdLoaded");
        // Marked ready before notifying, so isReady is already true inside the loaded callback.
        adapter.ready = true;
        adapter.callbacks.notifyLoaded(adapter);
    }

    @Override
    public void onAdFailed(int code, String message) {
        BannerAdapter2.log.info("HyMediationBanner onAdFailed code:" + code + " msg:" + message);
        // The SDK's error code is passed on unchanged; the message is only logged.
        adapter.callbacks.notifyFailed(adapter, code);
    }

    @Override
    public void onAdShow() {
        BannerAdapter2.log.info("HyMediationBanner onAdShow");
        adapter.callbacks.notifyImpression(adapter);
    }

    @Override
    public void onAdClick() {
        BannerAdapter2.log.info("HyMediationBanner onAdClick");
        adapter.callbacks.notifyClicked(adapter);
    }

    @Override
    public void onAdClose() {
        BannerAdapter2.log.info("HyMediationBanner onAdClose");
        adapter.callbacks.notifyClosed(adapter);
    }
}
