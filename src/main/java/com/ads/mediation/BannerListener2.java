/*
 * Relays the banner adapter's callbacks to the owning BannerMediator's callback list. Load and
 * failure results also carry the time elapsed since startTime. A successful load marks the owner
 * loaded, which is what its isReady reports.
 */
package com.ads.mediation;

import android.os.SystemClock;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;

/**
 * Banner mediation callback implementation
 */
class BannerListener2 implements MediationBannerListener {

    /** Banner instance */
    final BannerMediator owner;

    /** Start time for duration measurements */
    final long startTime;

    /**
     * startTime must come from SystemClock.elapsedRealtime(), because durations subtract it from
     * that clock; a start of 5000 and a load at 5750 report 750 ms.
     */
    BannerListener2(BannerMediator owner, long startTime) {
        this.owner = owner;
        this.startTime = startTime;
    }

    @Override
    public void onAdClicked(MediationBannerAdapter mediationBannerAdapter) {
        owner.listeners.notifyClicked(owner);
    }

    @Override
    public void onAdClosed(MediationBannerAdapter mediationBannerAdapter) {
        owner.listeners.notifyClosed(owner);
    }

    @Override
    public void onAdFailedToLoad(MediationBannerAdapter mediationBannerAdapter, int errorCode) {
        owner.listeners.notifyFailed(owner, errorCode, SystemClock.elapsedRealtime() - startTime);
    }

    @Override
    public void onAdLeftApplication(MediationBannerAdapter mediationBannerAdapter) {
        owner.listeners.notifyLeftApplication(owner);
    }

    @Override
    public void onAdLoaded(MediationBannerAdapter mediationBannerAdapter) {
        // Set before notifying, so a listener that checks isReady inside notifyLoaded already sees
        // true.
        owner.loaded = true;
        owner.listeners.notifyLoaded(owner, SystemClock.elapsedRealtime() - startTime);
    }

    @Override
    public void onAdOpened(MediationBannerAdapter mediationBannerAdapter) {}

    @Override
    public void zza(MediationBannerAdapter mediationBannerAdapter, String s, String s1) {}

}
