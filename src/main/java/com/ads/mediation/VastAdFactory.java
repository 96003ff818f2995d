/*
 * Adapter factory that supports only interstitial and rewarded VAST ads. Those methods return a
 * new VastInterstitialAd or VastRewardedAd and ignore their arguments. Banner, native and
 * native-renderer requests get null, and isSdkAvailable always returns true.
 */
package com.ads.mediation;

public class VastAdFactory implements AdapterFactory {
    @Override
    public BannerAdapter createBanner(String adUnitId) {
        return null;
    }

    @Override
    public InterstitialAdapter createInterstitial(String adServer, String adType) {
        return new VastInterstitialAd();
    }

    @Override
    public boolean isSdkAvailable() {
        return true;
    }

    @Override
    public RewardedAdapter createRewardedVideo(String adServer, String adUnitId) {
        return new VastRewardedAd();
    }

    @Override
    public NativeAdapter createNative(String adUnitId) {
        return null;
    }

    @Override
    public AdNativeRenderer createNativeRenderer(String adServer, String adUnitId) {
        return null;
    }
}
