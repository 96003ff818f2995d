/*
 * Turns AdMob mediation rewarded-video callbacks into notifications on the owning
 * FacebookRewardedAd's listeners. Load success and failure also report the time elapsed since
 * owner.loadTime, and success sets the owner's loaded flag first. Clicks, closes, leaving the app
 * and rewards are forwarded as they arrive, while the open, start, completion, initialization and
 * zzc callbacks do nothing.
 */
package com.ads.mediation;

import android.os.Bundle;
import android.os.SystemClock;

import com.google.android.gms.ads.reward.RewardItem;
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdAdapter;
import com.google.android.gms.ads.reward.mediation.MediationRewardedVideoAdListener;

class RewardedVideoListenerAdapter implements
        MediationRewardedVideoAdListener {

    final FacebookRewardedAd owner;

    RewardedVideoListenerAdapter(FacebookRewardedAd rewardedAd) {
        owner = rewardedAd;
    }

    @Override
    public void onAdClicked(MediationRewardedVideoAdAdapter adapter) {
        owner.listeners.notifyClicked(owner);
    }

    @Override
    public void onAdClosed(MediationRewardedVideoAdAdapter adapter) {
        owner.listeners.notifyClosed(owner);
    }

    @Override
    public void onAdFailedToLoad(MediationRewardedVideoAdAdapter adapter,
                                 int errorCode) {
        // Elapsed time is SystemClock.elapsedRealtime minus loadTime, or -1 when loadTime is null;
        // for example, a loadTime of 10000 with the clock at 12500 reports 2500.
        owner.listeners.notifyFailed(owner, errorCode, owner.loadTime == null ? -1
                : SystemClock.elapsedRealtime() - owner.loadTime);
    }

    @Override
    public void onAdLeftApplication(MediationRewardedVideoAdAdapter adapter) {
        owner.listeners.notifyLeftApplication(owner);
    }

    @Override
    public void onAdLoaded(MediationRewardedVideoAdAdapter adapter) {
        // Set before the notice, so a listener reacting to the load already sees the owner as
        // loaded.
        owner.loaded = true;
        owner.listeners.notifyLoaded(owner, owner.loadTime == null ? -1 : SystemClock
                .elapsedRealtime() - owner.loadTime);
    }

    @Override
    public void onAdOpened(MediationRewardedVideoAdAdapter adapter) {
    }

    @Override
    public void onInitializationFailed(MediationRewardedVideoAdAdapter adapter,
                                       int errorCode) {
    }

    @Override
    public void onInitializationSucceeded(MediationRewardedVideoAdAdapter adapter) {
    }

    @Override
    public void onRewarded(MediationRewardedVideoAdAdapter adapter, RewardItem rewardItem) {
        // The RewardItem from AdMob is passed on as the reward event.
        owner.listeners.notifyRewarded(owner, rewardItem);
    }

    @Override
    public void onVideoCompleted(MediationRewardedVideoAdAdapter adapter) {
    }

    @Override
    public void onVideoStarted(MediationRewardedVideoAdAdapter adapter) {
    }

    @Override
    public void zzc(Bundle bundle) {
    }

}
