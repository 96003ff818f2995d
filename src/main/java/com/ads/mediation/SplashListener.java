/*
 * Relays HyAdX splash events for SplashAdapter3, logging each one, marking the adapter ready on
 * load and turning skip or time-over into a single close.
 */
package com.ads.mediation;

import com.hytt.hyadxopensdk.interfoot.HyAdXOpenSplashListener;

class SplashListener implements HyAdXOpenSplashListener {

    final SplashAdapter3 adapter;

    /**
     * False until the first skip or time-over; each load builds a new listener, so each splash
     * closes at most once.
     */
    boolean dismissed;

    SplashListener(SplashAdapter3 adapter) {
        this.adapter = adapter;
        this.dismissed = false;
    }

    @Override
    public void onAdLoaded() {
        SplashAdapter3.log.info("HyMediationSplash onAdLoaded");
        // Set before the loaded notification, so isReady already holds inside it.
        adapter.ready = true;
        adapter.callbacks.notifyLoaded(adapter);
    }

    @Override
    public void onAdFailed(int code, String message) {
        SplashAdapter3.log.info("HyMediationSplash onAdFailed code:" + code + " msg:" + message);
        // The SDK code passes through unchanged; the message is only logged.
        adapter.callbacks.notifyFailed(adapter, code);
    }

    @Override
    public void onAdShow() {
        SplashAdapter3.log.info("HyMediationSplash onAdShow");
        // The SDK's show event counts as the impression.
        adapter.callbacks.notifyImpression(adapter);
    }

    @Override
    public void onAdClick() {
        SplashAdapter3.log.info("HyMediationSplash onAdClick");
        adapter.callbacks.notifyClicked(adapter);
    }

    @Override
    public void onAdSkip() {
        SplashAdapter3.log.info("HyMediationSplash onAdSkip");
        dismiss();
    }

    @Override
    public void onAdTimeOver() {
        SplashAdapter3.log.info("HyMediationSplash onAdTimeOver");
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
