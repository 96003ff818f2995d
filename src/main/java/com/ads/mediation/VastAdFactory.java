package com.ads.mediation;

/**
 * Supplies only interstitial and rewarded VAST adapters. Banner, native and renderer requests
 * return null, so callers must check for it.
 */
public class VastAdFactory implements AdapterFactory {
    @Override
    public BannerAdapter createBannerAdapter(String adUnitId) {
        return null;
    }

    @Override
    public InterstitialAdapter createInterstitialAdapter(String adServer, String adType) {
        // The arguments are ignored, and each call returns a new instance.
        return new VastInterstitialAd();
    }

    @Override
    public boolean isSupported() {
        return true;
    }

    @Override
    public RewardedAdapter createRewardedAdapter(String adServer, String adUnitId) {
        return new VastRewardedAd();
    }

    @Override
    public NativeAdapter createNativeAdapter(String adUnitId) {
        return null;
    }

    @Override
    public AdNativeRenderer createNativeRenderer(String adServer, String adUnitId) {
        return null;
    }
}
