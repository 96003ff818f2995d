/*
 * Offers Unity only for rewarded video, returning the cached UnityAdapter for the placement. Every
 * other format yields null, and the availability check comes from UnitySdkHelper.
 */
package com.ads.mediation;

public class UnityAdapterFactory implements AdapterFactory {

    @Override
    public BannerAdapter createBanner(String sceneId) {
        return null;
    }

    @Override
    public InterstitialAdapter createInterstitial(String sceneId, String placementId) {
        return null;
    }

    @Override
    public boolean isSdkAvailable() {
        return UnitySdkHelper.isSdkAvailable();
    }

    @Override
    public RewardedAdapter createRewardedVideo(String sceneId, String placementId) {
        // An empty placement id gives null, and repeated ids give the same adapter.
        return UnityAdapter.getInstance(placementId);
    }

    @Override
    public NativeAdapter createNative(String sceneId) {
        return null;
    }

    @Override
    public AdNativeRenderer createNativeRenderer(String sceneId, String placementId) {
        return null;
    }
}
