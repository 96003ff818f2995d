package com.ads.mediation;

import com.google.android.gms.ads.reward.RewardItem;

/**
 * Forwards each step to the wrapped callbacks first, then records it in AdTracker under the
 * placement id.
 */
class RewardedAdCallback extends MultiAdLoadCallback<AdEvent2> {
    final AdManager2 manager;
    final String placementId;
    final FrequencyLimiter frequencyLimiter;

    RewardedAdCallback(AdManager2 manager,
                       AdLoadCallback3<AdEvent2>[] callbacks,
                       String placementId,
                       FrequencyLimiter frequencyLimiter) {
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
    public void onError(AdEvent2 ad, int code) {
        super.onError(ad, code);
        AdTracker.trackError(placementId, code);
    }

    @Override
    public void onReward(AdEvent2 ad, RewardItem item) {
        super.onReward(ad, item);
        AdTracker.trackReward(placementId);
    }

    @Override
    public void onShow(AdEvent2 ad) {
        super.onShow(ad);
        AdTracker.trackShow(placementId);
    }

    /**
     * A dismiss triggers a preload for this placement.
     */
    @Override
    public void onDismiss(AdEvent2 ad) {
        super.onDismiss(ad);
        AdTracker.trackDismiss(placementId);
        manager.postChance(StringConstants2.bi, placementId);
    }

    /**
     * A close counts one show against the unit's limiter and against the limiter built from the
     * ad's own settings, skipping either when it is null. It then triggers a preload for this
     * placement.
     */
    @Override
    public void onClose(AdEvent2 ad) {
        super.onClose(ad);
        AdTracker.trackClose(placementId);
        if (frequencyLimiter != null) frequencyLimiter.recordShown();
        AdSettings2 pageSettings = (AdSettings2) ad.getValue(StringConstants2.bY);
        FrequencyLimiter defaultLimiter = AdLoader.createCache(manager.appContext, pageSettings);
        if (defaultLimiter != null) defaultLimiter.recordShown();
        manager.postChance(StringConstants2.bh, placementId);
    }

    @Override
    public void onClick(AdEvent2 ad) {
        super.onClick(ad);
        AdTracker.trackClick(placementId);
    }

    @Override
    public void onImpression(AdEvent2 ad) {
        super.onImpression(ad);
        AdTracker.trackImpression(placementId);
    }
}
