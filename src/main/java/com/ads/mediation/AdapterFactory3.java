/*
 * Hands out IronSource interstitial and rewarded adapters. The demand-only name gets one adapter
 * per placement id from that adapter's own registry. Any other name gets a single lazily built
 * adapter kept in a static field, so every factory object shares it. Banner, native and native
 * renderer requests yield null.
 */
package com.ads.mediation;

/**
 * Mediation adapter factory for IronSource interstitial and rewarded video ads.
 */
public class AdapterFactory3 implements AdapterFactory {

    /**
     * Created on the first request that is not demand-only and reused for every later one, across
     * all factory objects.
     */
    private static IronSourceInterstitialAdapter interstitialAdapter;
    private static RewardedVideoAdapter3 rewardedAdapter;

    @Override
    public BannerAdapter createBanner(String name) {
        return null;
    }

    @Override
    public InterstitialAdapter createInterstitial(String name, String placementId) {
        // An empty placement id here makes getInstance return null.
        if (StringConstants2.DEMAND_ONLY.equals(name)) {
            return IronSourceDemandOnlyAdapter.getInstance(placementId);
        } else {
            if (interstitialAdapter == null) {
                interstitialAdapter = new IronSourceInterstitialAdapter();
            }
            return interstitialAdapter;
        }
    }

    @Override
    public boolean isSdkAvailable() {
        return IronSourceHelper.isAvailable();
    }

    @Override
    public RewardedAdapter createRewardedVideo(String name, String placementId) {
        if (StringConstants2.DEMAND_ONLY.equals(name)) {
            return DemandOnlyRewardedVideoAdapter.getInstance(placementId);
        } else {
            if (rewardedAdapter == null) {
                rewardedAdapter = new RewardedVideoAdapter3();
            }
            return rewardedAdapter;
        }
    }

    @Override
    public NativeAdapter createNative(String name) {
        return null;
    }

    @Override
    public AdNativeRenderer createNativeRenderer(String name, String placementId) {
        return null;
    }

}
