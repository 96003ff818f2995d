package com.ads.mediation;

/**
 * Builds Baidu adapters; unitId and adType are ignored, and both native formats return null.
 */
public class BaiduAdapterFactory implements AdapterFactory {

    public BaiduAdapterFactory() {

    }

    @Override
    public boolean isSdkAvailable() {
        return BaiduHelper.isAvailable();
    }

    @Override
    public RewardedAdapter createRewardedAdapter(String unitId, String adType) {
        return new BaiduRewardedAdapter();
    }

    @Override
    public BannerAdapter createBannerAdapter(String unitId) {
        return new BaiduBannerAdapter();
    }

    @Override
    public InterstitialAdapter createInterstitialAdapter(String unitId, String adType) {
        return new BaiduInterstitialAdapter();
    }

    /**
     * Null means no native support here, so callers must handle a null adapter.
     */
    @Override
    public NativeAdapter createNativeAdapter(String unitId) {
        return null;
    }

    @Override
    public AdNativeRenderer createNativeAdSetAdapter(String unitId, String adType) {
        return null;
    }
}
