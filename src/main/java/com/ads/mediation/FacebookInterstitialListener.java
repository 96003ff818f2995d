/*
 * Forwards interstitial adapter events to the owning FacebookInterstitialAd's callback list,
 * measuring load and failure durations from the request's start time.
 */
package com.ads.mediation;

import android.os.SystemClock;

import com.google.android.gms.ads.mediation.MediationInterstitialAdapter;
import com.google.android.gms.ads.mediation.MediationInterstitialListener;

class FacebookInterstitialListener implements MediationInterstitialListener {

    final FacebookInterstitialAd owner;
    final long startTime;

    FacebookInterstitialListener(FacebookInterstitialAd owner, long startTime) {
        this.owner = owner;
        this.startTime = startTime;
    }

    @Override
    public void onAdClicked(MediationInterstitialAdapter adapter) {
        owner.listeners.notifyClicked(owner);
    }

    @Override
    public void onAdClosed(MediationInterstitialAdapter adapter) {
        // When the settings' client key matches CLOSE_EVENT_CLIENT_KEY, ignoring case, a close
        // also counts as a reward, sent before the close event; without settings only the close is
        // reported.
        if (owner.adInfo != null && AdConstants.CLOSE_EVENT_CLIENT_KEY.equalsIgnoreCase(owner.adInfo.getClientKey())) {
            owner.listeners.notifyRewarded(owner, new AdClosedEvent());
        }
        owner.listeners.notifyClosed(owner);
    }

    @Override
    public void onAdFailedToLoad(MediationInterstitialAdapter adapter, int code) {
        owner.listeners.notifyFailed(owner, code, SystemClock.elapsedRealtime() - startTime);
    }

    @Override
    public void onAdLeftApplication(MediationInterstitialAdapter adapter) {
        owner.listeners.notifyLeftApplication(owner);
    }

    @Override
    public void onAdLoaded(MediationInterstitialAdapter adapter) {
        // The flag is set first, so show and isReady accept the ad by the time loaded listeners
        // run.
        owner.loaded = true;
        owner.listeners.notifyLoaded(owner, SystemClock.elapsedRealtime() - startTime);
    }

    /**
     * Opening is not reported to listeners.
     */
    @Override
    public void onAdOpened(MediationInterstitialAdapter adapter) {
    }
}
