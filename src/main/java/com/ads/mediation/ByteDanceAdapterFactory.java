package com.ads.mediation;

/**
 * Builds ByteDance adapters; unitId and adType are ignored, native returns null, and the native
 * set uses the splash adapter.
 */
public class ByteDanceAdapterFactory implements AdapterFactory {

    public ByteDanceAdapterFactory() {

    }

    @Override
    public boolean isSdkAvailable() {
        return ByteDanceHelper.isAvailable();
    }

    @Override
    public RewardedAdapter createRewardedAdapter(String unitId, String adType) {
        return new RewardedVideoAdapter();
    }

    @Override
    public BannerAdapter createBannerAdapter(String unitId) {
        return new BytedanceBannerAdapter();
    }

    @Override
    public InterstitialAdapter createInterstitialAdapter(String unitId, String adType) {
        return new InterstitialAdapter2();
    }

    @Override
    public NativeAdapter createNativeAdapter(String unitId) {
        return null;
    }

    @Override
    public AdNativeRenderer createNativeAdSetAdapter(String unitId, String adType) {
        // Native-set requests are served by the splash adapter.
        return new SplashAdapter2();
    }
}
