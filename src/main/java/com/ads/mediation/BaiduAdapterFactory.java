/*
 * Creates Baidu adapters for the mediation layer. Rewarded, banner and interstitial requests each
 * get a new, unconfigured adapter whatever the unit id or ad type. Native ads and native renderers
 * are not supported and return null. Availability means the Baidu SDK classes can be loaded.
 */
package com.ads.mediation;

public class BaiduAdapterFactory implements AdapterFactory {

    public BaiduAdapterFactory() {

    }

    @Override
    public boolean isSdkAvailable() {
        return BaiduHelper.isAvailable();
    }

    @Override
    public RewardedAdapter createRewardedVideo(String unitId, String adType) {
        return new BaiduRewardedAdapter();
    }

    @Override
    public BannerAdapter createBanner(String unitId) {
        return new BaiduBannerAdapter();
    }

    @Override
    public InterstitialAdapter createInterstitial(String unitId, String adType) {
        return new BaiduInterstitialAdapter();
    }

    @Override
    public NativeAdapter createNative(String unitId) {
        return null;
    }

    @Override
    public AdNativeRenderer createNativeRenderer(String unitId, String adType) {
        return null;
    }
}
