/*
 * Relays Google mediation banner events to the owning adapter's callbacks. Loaded and failed
 * reports carry the load time, measured as the current elapsed-since-boot time minus startTime; a
 * start at 50000 ms and a load at 51200 ms report 1200. Loaded also sets the owner's loaded flag.
 * The opened callback and the last callback do nothing.
 */
package com.ads.mediation;

import android.os.SystemClock;

import com.google.android.gms.ads.mediation.MediationBannerAdapter;
import com.google.android.gms.ads.mediation.MediationBannerListener;

class GoogleBannerListener implements MediationBannerListener {

    final GoogleBannerAdapter owner;
    final long startTime;

    GoogleBannerListener(GoogleBannerAdapter adapter, long startedAt) {
        owner = adapter;
        startTime = startedAt;
    }

    @Override
    public void onAdClicked(MediationBannerAdapter adapter) {
        owner.callbacks.notifyClicked(owner);
    }

    @Override
    public void onAdClosed(MediationBannerAdapter adapter) {
        owner.callbacks.notifyClosed(owner);
    }

    @Override
    public void onAdFailedToLoad(MediationBannerAdapter adapter, int errorCode) {
        // elapsedRealtime does not jump when the wall clock is changed, so the duration cannot
        // come out negative from a clock adjustment.
        owner.callbacks.notifyFailed(owner, errorCode, SystemClock.elapsedRealtime() - startTime);
    }

    @Override
    public void onAdLeftApplication(MediationBannerAdapter adapter) {
        // Leaving the application is reported as its own event, separate from click and close.
        owner.callbacks.notifyLeftApplication(owner);
    }

    @Override
    public void onAdLoaded(MediationBannerAdapter adapter) {
        // The flag is set before loaded is reported, so state read inside the load callback
        // already sees it.
        owner.loaded = true;
        owner.callbacks.notifyLoaded(owner, SystemClock.elapsedRealtime() - startTime);
    }

    @Override
    public void onAdOpened(MediationBannerAdapter adapter) {
    }

    @Override
    public void zza(MediationBannerAdapter adapter, String s, String s2) {

    }
}
