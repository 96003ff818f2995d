/*
 * Builds the Audience Network adapters for each ad format and reports availability from a
 * classpath probe of that SDK. Every create method ignores its ad type, unit id and id arguments
 * and returns a fresh adapter, and no native renderer is supplied.
 */
package com.ads.mediation;

public class AdAdapterFactory implements AdapterFactory {

    @Override
    public boolean isSdkAvailable() {
        return FacebookAvailability.isAvailable();
    }

    @Override
    public BannerAdapter createBanner(String adUnitId) {
        return new FacebookBannerAd();
    }

    @Override
    public InterstitialAdapter createInterstitial(String adType, String ultimateIds) {
        return new FacebookInterstitialAd();
    }

    @Override
    public RewardedAdapter createRewardedVideo(String adType, String ultimateIds) {
        return new FacebookRewardedAd();
    }

    @Override
    public NativeAdapter createNative(String adUnitId) {
        return new FacebookNativeAd();
    }

    @Override
    public AdNativeRenderer createNativeRenderer(String adType, String ultimateIds) {
        return null;
    }
}
