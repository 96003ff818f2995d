/*
 * Builds TopOn adapters for each ad format. It creates a new adapter on every call and ignores the
 * scene and placement ids passed in. The SDK availability check is delegated to TopOnSdkHelper,
 * and the native renderer slot is filled by TopOnSplashAdapter.
 */
package com.ads.mediation;

public class TopOnAdapterFactory implements AdapterFactory {

    @Override
    public BannerAdapter createBanner(String sceneId) {
        return new TopOnBannerAdapter();
    }

    @Override
    public InterstitialAdapter createInterstitial(String sceneId, String placementId) {
        return new TopOnInterstitialAdapter();
    }

    @Override
    public boolean isSdkAvailable() {
        return TopOnSdkHelper.isSdkAvailable();
    }

    @Override
    public RewardedAdapter createRewardedVideo(String sceneId, String placementId) {
        return new TopOnRewardedAdapter();
    }

    @Override
    public NativeAdapter createNative(String sceneId) {
        return new TopOnNativeAdapter();
    }

    @Override
    public AdNativeRenderer createNativeRenderer(String sceneId, String placementId) {
        return new TopOnSplashAdapter();
    }
}
