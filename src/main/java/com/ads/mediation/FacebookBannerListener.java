/*
 * Relays banner events from the mediation adapter to the owning FacebookBannerAd's callback list,
 * timing load results from the start time captured just before the request.
 */
package com.ads.mediation;

import android.os.SystemClock;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;

class FacebookBannerListener implements MediationBannerListener {

    final FacebookBannerAd owner;
    final long startTime;

    FacebookBannerListener(FacebookBannerAd owner, long startTime) {
        this.owner = owner;
        this.startTime = startTime;
    }

    /**
     * Ignored, as is onAdOpened.
     */
    @Override
    public void zza(MediationBannerAdapter adapter, String name, String data) {
    }

    @Override
    public void onAdClicked(MediationBannerAdapter adapter) {
        owner.listeners.notifyClicked(owner);
    }

    @Override
    public void onAdClosed(MediationBannerAdapter adapter) {
        owner.listeners.notifyClosed(owner);
    }

    @Override
    public void onAdFailedToLoad(MediationBannerAdapter adapter, int code) {
        // Duration is measured from startTime; a request at 10,000 ms that fails at 10,750 ms
        // reports 750.
        owner.listeners.notifyFailed(owner, code, SystemClock.elapsedRealtime() - startTime);
    }

    @Override
    public void onAdLeftApplication(MediationBannerAdapter adapter) {
        owner.listeners.notifyLeftApplication(owner);
    }

    @Override
    public void onAdLoaded(MediationBannerAdapter adapter) {
        // loaded is set before notifying, so listeners that query isReady already see true.
        owner.loaded = true;
        owner.listeners.notifyLoaded(owner, SystemClock.elapsedRealtime() - startTime);
    }

    @Override
    public void onAdOpened(MediationBannerAdapter adapter) {
    }

}
