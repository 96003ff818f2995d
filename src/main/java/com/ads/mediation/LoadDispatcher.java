package com.ads.mediation;

import android.content.Context;

import java.util.Map;

/**
 * The load callback that {@link AdManager2#loadAd} hands the unit's loader. Each load event goes to
 * the unit's {@link RewardedAdCallback} and to the caller; the caller gets the loaded ad wrapped, so
 * that the events of its show reach the RewardedAdCallback too (tracking, the frequency cap on
 * close, the next preload).
 */
class LoadDispatcher extends AdLoadCallback3<AdEvent2> {
    final AdManager2 manager;
    final AdLoadCallback3<AdEvent2> callback;
    final RewardedAdCallback rewardedAdCallback;
    final AdRequest request;
    final Context context;
    final String unitId;

    LoadDispatcher(AdManager2 manager, AdLoadCallback3<AdEvent2> callback, RewardedAdCallback rewardedAdCallback, AdRequest request, Context context, String unitId) {
        this.manager = manager;
        this.callback = callback;
        this.rewardedAdCallback = rewardedAdCallback;
        this.request = request;
        this.context = context;
        this.unitId = unitId;
    }

    @Override
    public void onLoad(AdEvent2 ad) {
        rewardedAdCallback.onLoad(ad);
        if (callback != null) callback.onLoad(ad);
    }

    @Override
    public void onLoaded(AdEvent2 ad) {
        AdManager2.LOG.debug("loadAd loaded placementId:" + unitId + " ad:" + ad);
        rewardedAdCallback.onLoaded(ad);
        if (callback != null) callback.onLoaded(new RoutedAd(ad, rewardedAdCallback));
    }

    @Override
    public void onFailed(AdEvent2 ad, int code) {
        rewardedAdCallback.onFailed(ad, code);
        if (callback != null) callback.onFailed(ad, code);
    }

    /**
     * The loaded ad as the caller sees it: everything goes to the ad, and a show reports to the
     * caller's listener and then to the RewardedAdCallback.
     */
    private static class RoutedAd implements AdEvent2 {
        private final AdEvent2 ad;
        private final RewardedAdCallback rewardedAdCallback;

        RoutedAd(AdEvent2 ad, RewardedAdCallback rewardedAdCallback) {
            this.ad = ad;
            this.rewardedAdCallback = rewardedAdCallback;
        }

        @Override
        public Object getOption(String key) {
            return ad.getOption(key);
        }

        @Override
        public void load(Context context, AdRequest request, Map<String, Object> params, AdLoadCallback3<AdEvent2> callback) {
            ad.load(context, request, params, callback);
        }

        @Override
        @SuppressWarnings("unchecked")
        public void show(AdRequest request, AdLoadCallback3<AdEvent2> callback) {
            ad.show(request, new MultiAdLoadCallback<>(new AdLoadCallback3[]{callback, rewardedAdCallback}));
        }

        @Override
        public boolean isReady() {
            return ad.isReady();
        }

        @Override
        public void onPause() {
            ad.onPause();
        }

        @Override
        public void onResume() {
            ad.onResume();
        }

        @Override
        public void destroy() {
            ad.destroy();
        }

        @Override
        public String toString() {
            return ad.toString();
        }
    }
}
