/*
 * Adds per-placement AdTracker reporting to each ad event, and each override calls super first. A
 * show records the time that loadAd's gap check compares against. A dismissal records a show
 * against both the placement limiter and the per-ad limiter built from the ad's settings, then
 * requests a preload for the placement; leaving the app also requests one.
 */
package com.ads.mediation;

import com.google.android.gms.ads.reward.RewardItem;

class RewardedAdCallback extends MultiAdLoadCallback<AdEvent2> {
    final AdManager2 manager;
    final String placementId;
    final CappedCounter frequencyLimiter;

    RewardedAdCallback(AdManager2 manager,
                       AdLoadCallback3<AdEvent2>[] callbacks,
                       String placementId,
                       CappedCounter frequencyLimiter) {
        super(callbacks);
        this.manager = manager;
        this.placementId = placementId;
        this.frequencyLimiter = frequencyLimiter;
    }

    @Override
    public void onLoad(AdEvent2 ad) {
        super.onLoad(ad);
        AdTracker.trackLoad(placementId);
    }

    @Override
    public void onFailed(AdEvent2 ad, int code) {
        super.onFailed(ad, code);
        AdTracker.trackError(placementId, code);
    }

    @Override
    public void onRewarded(AdEvent2 ad, RewardItem item) {
        super.onRewarded(ad, item);
        AdTracker.trackReward(placementId);
    }

    @Override
    public void onShown(AdEvent2 ad) {
        super.onShown(ad);
        AdTracker.trackShow(placementId);
        DeviceInfo2.setLastShownTime(manager.appContext);
    }

    /**
     * Leaving the app from the ad triggers a preload for this placement.
     */
    @Override
    public void onLeave(AdEvent2 ad) {
        super.onLeave(ad);
        AdTracker.trackDismiss(placementId);
        manager.postChance(StringConstants2.CHANCE_LEFT_APP, placementId);
    }

    @Override
    public void onDismissed(AdEvent2 ad) {
        super.onDismissed(ad);
        AdTracker.trackClose(placementId);
        // Caps are counted at dismissal, not at show, so an ad that never reports onDismissed is
        // not counted; the limiter is null when the unit had no settings.
        if (frequencyLimiter != null) frequencyLimiter.recordShown();
        AdSettings2 pageSettings = (AdSettings2) ad.getOption(StringConstants2.KEY_SETTINGS);
        // Null when createCache yields no limiter for the ad's settings, in which case only the
        // placement limiter is updated.
        CappedCounter defaultLimiter = AdLoader.createCache(manager.appContext, pageSettings);
        if (defaultLimiter != null) defaultLimiter.recordShown();
        manager.postChance(StringConstants2.CHANCE_DISMISSED, placementId);
    }

    @Override
    public void onClicked(AdEvent2 ad) {
        super.onClicked(ad);
        AdTracker.trackClick(placementId);
    }

    @Override
    public void onImpression(AdEvent2 ad) {
        super.onImpression(ad);
        AdTracker.trackImpression(placementId);
    }
}
