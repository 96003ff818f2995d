/*
 * Creates adapters for ByteDance requests. Each call returns a new adapter and ignores the unit id
 * and ad type. Rewarded, banner and interstitial requests each map to their own class, and the
 * native renderer slot is filled by SplashAdapter2. Native ads are not supported and return null,
 * and availability depends on whether the TTAdSdk class loads.
 */
package com.ads.mediation;

public class ByteDanceAdapterFactory implements AdapterFactory {

    public ByteDanceAdapterFactory() {

    }

    @Override
    public boolean isSdkAvailable() {
        return ByteDanceHelper.isAvailable();
    }

    @Override
    public RewardedAdapter createRewardedVideo(String unitId, String adType) {
        return new RewardedVideoAdapter2();
    }

    @Override
    public BannerAdapter createBanner(String unitId) {
        return new BytedanceBannerAdapter();
    }

    @Override
    public InterstitialAdapter createInterstitial(String unitId, String adType) {
        return new InterstitialAdapter2();
    }

    @Override
    public NativeAdapter createNative(String unitId) {
        return null;
    }

    @Override
    public AdNativeRenderer createNativeRenderer(String unitId, String adType) {
        return new SplashAdapter2();
    }
}
