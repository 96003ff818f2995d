/*
 * Relays HyAdX splash events for InterstitialSplashAdapter, logging each one, marking the adapter
 * ready on load and turning skip or time-over into a single close.
 */
package com.ads.mediation;

import com.hytt.hyadxopensdk.interfoot.HyAdXOpenSplashListener;

class SplashInterstitialListener implements HyAdXOpenSplashListener {

    final InterstitialSplashAdapter adapter;

    /**
     * False until the first skip or time-over; each load builds a new listener, so each splash
     * closes at most once.
     */
    boolean dismissed;

    SplashInterstitialListener(InterstitialSplashAdapter adapter) {
        this.adapter = adapter;
        this.dismissed = false;
    }

    @Override
    public void onAdLoaded() {
        InterstitialSplashAdapter.log.info("HyMediationInterstitial onAdLoaded");
        // Set before the loaded notification, so isReady already holds inside it.
        adapter.ready = true;
        adapter.callbacks.notifyLoaded(adapter);
    }

    @Override
    public void onAdFailed(int code, String message) {
        InterstitialSplashAdapter.log.info("HyMediationInterstitial onAdFailed code:" + code + " msg:" + message);
        // The SDK code passes through unchanged; the message is only logged.
        adapter.callbacks.notifyFailed(adapter, code);
    }

    @Override
    public void onAdShow() {
        InterstitialSplashAdapter.log.info("HyMediationInterstitial onAdShow");
        // The SDK's show event counts as the impression.
        adapter.callbacks.notifyImpression(adapter);
    }

    @Override
    public void onAdClick() {
        InterstitialSplashAdapter.log.info("HyMediationInterstitial onAdClick");
        adapter.callbacks.notifyClicked(adapter);
    }

    @Override
    public void onAdSkip() {
        InterstitialSplashAdapter.log.info("HyMediationInterstitial onAdSkip");
        dismiss();
    }

    @Override
    public void onAdTimeOver() {
        InterstitialSplashAdapter.log.info("HyMediationInterstitial onAdTimeOver");
        dismiss();
    }

    /** Skip and time-over both end the splash; only the first reports the close. */
    private void dismiss() {
        if (!dismissed) {
            dismissed = true;
            adapter.callbacks.notifyClosed(adapter);
        }
    }
}
