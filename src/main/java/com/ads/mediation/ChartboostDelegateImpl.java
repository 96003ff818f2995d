/*
 * Routes Chartboost SDK callbacks, which arrive keyed only by a location string, to the
 * per-location interstitial and rewarded adapter singletons. Each event reaches whichever
 * callbacks those adapters last registered on their shared lists. Each handler resolves its
 * adapter through getInstance, which creates one on demand, so the null checks only drop events
 * whose location is null or empty. Cache maps to loaded, load failure to failed with the SDK's
 * error code, display to impression and dismiss to closed.
 */
package com.ads.mediation;

import android.content.Context;

import com.chartboost.sdk.ChartboostDelegate;

/**
 * SDK delegate: passes each location's cache, show, close and reward events to that location's
 * callbacks. It keeps the application context passed in by ChartboostManager.start.
 */
final class ChartboostDelegateImpl extends ChartboostDelegate {

    /**
     * Application context kept from start; none of the handlers here read it.
     */
    final Context context;

    ChartboostDelegateImpl(Context context) {
        this.context = context;
    }

    @Override
    public void didCacheInterstitial(String location) {
        ChartboostInterstitialAd ad = ChartboostInterstitialAd.getInstance(location);
        if (ad != null) ad.getListeners().notifyLoaded(ad);
    }

    @Override
    public void didFailToLoadInterstitial(String location, int error) {
        ChartboostInterstitialAd ad = ChartboostInterstitialAd.getInstance(location);
        if (ad != null) ad.getListeners().notifyFailed(ad, error);
    }

    @Override
    public void didDisplayInterstitial(String location) {
        ChartboostInterstitialAd ad = ChartboostInterstitialAd.getInstance(location);
        if (ad != null) ad.getListeners().notifyImpression(ad);
    }

    @Override
    public void didDismissInterstitial(String location) {
        ChartboostInterstitialAd ad = ChartboostInterstitialAd.getInstance(location);
        if (ad != null) ad.getListeners().notifyClosed(ad);
    }

    @Override
    public void didCacheRewardedVideo(String location) {
        ChartboostRewardedAd ad = ChartboostRewardedAd.getInstance(location);
        if (ad != null) ad.getListeners().notifyLoaded(ad);
    }

    @Override
    public void didFailToLoadRewardedVideo(String location, int error) {
        ChartboostRewardedAd ad = ChartboostRewardedAd.getInstance(location);
        if (ad != null) ad.getListeners().notifyFailed(ad, error);
    }

    @Override
    public void didDisplayRewardedVideo(String location) {
        ChartboostRewardedAd ad = ChartboostRewardedAd.getInstance(location);
        if (ad != null) ad.getListeners().notifyImpression(ad);
    }

    @Override
    public void didCompleteRewardedVideo(String location, int reward) {
        ChartboostRewardedAd ad = ChartboostRewardedAd.getInstance(location);
        // The SDK's reward amount is not forwarded; listeners receive a bare AdClosedEvent as the
        // reward payload.
        if (ad != null) ad.getListeners().notifyRewarded(ad, new AdClosedEvent());
    }

    @Override
    public void didDismissRewardedVideo(String location) {
        ChartboostRewardedAd ad = ChartboostRewardedAd.getInstance(location);
        if (ad != null) ad.getListeners().notifyClosed(ad);
    }
}
