/*
 * Relays interstitial adapter callbacks to the owning InterstitialMediator's callback list. Load
 * and failure results carry the elapsed time since startTime. A successful load sets owner.loaded,
 * which gates show.
 */
package com.ads.mediation;

import android.os.SystemClock;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

/**
 * Interstitial mediation callback implementation
 */
class InterstitialListener2 implements MediationInterstitialListener {

    /** Instance owning this callback */
    final InterstitialMediator owner;

    /** Start time for duration measurements */
    final long startTime;

    InterstitialListener2(InterstitialMediator owner, long startTime) {
        this.owner = owner;
        this.startTime = startTime;
    }

    @Override
    public void onAdClicked(MediationInterstitialAdapter mediationInterstitialAdapter) {
        owner.listeners.notifyClicked(owner);
    }

    @Override
    public void onAdClosed(MediationInterstitialAdapter mediationInterstitialAdapter) {
        // When the client key equals the reward format, ignoring case, closing counts as earning
        // the reward, and the reward event goes out before the close event. A null adData skips
        // the reward.
        if (owner.adData != null && StringConstants2.REWARD_FORMAT.equalsIgnoreCase(owner.adData.getClientKey())) {
            owner.listeners.notifyRewarded(owner, new AdClosedEvent());
        }
        owner.listeners.notifyClosed(owner);
    }

    @Override
    public void onAdFailedToLoad(MediationInterstitialAdapter mediationInterstitialAdapter, int errorCode) {
        // Failures carry the same elapsed-time measure as loads, so both outcomes report how long
        // the request took.
        owner.listeners.notifyFailed(owner, errorCode, SystemClock.elapsedRealtime() - startTime);
    }

    @Override
    public void onAdLeftApplication(MediationInterstitialAdapter mediationInterstitialAdapter) {
        owner.listeners.notifyLeftApplication(owner);
    }

    @Override
    public void onAdLoaded(MediationInterstitialAdapter mediationInterstitialAdapter) {
        // Set before notifying, so a show triggered from the load callback is not refused.
        owner.loaded = true;
        owner.listeners.notifyLoaded(owner, SystemClock.elapsedRealtime() - startTime);
    }

    @Override
    public void onAdOpened(MediationInterstitialAdapter mediationInterstitialAdapter) {}

}
