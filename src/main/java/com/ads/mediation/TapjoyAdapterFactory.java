package com.ads.mediation;

/**
 * This factory supplies only interstitial and rewarded adapters. Banner, native and renderer
 * requests get null.
 */
public class TapjoyAdapterFactory implements AdapterFactory {
    @Override
    public BannerAdapter getBannerAdapter(String type) {
        return null;
    }

    @Override
    public InterstitialAdapter getInterstitialAdapter(String type, String clientKey) {
        // Every call returns a new adapter, and type and clientKey are ignored.
        return new TapjoyInterstitialAdapter();
    }

    @Override
    public RewardedAdapter getRewardedAdapter(String type, String clientKey) {
        return new TapjoyRewardedAdapter();
    }

    @Override
    public NativeAdapter getNativeAdapter(String type) {
        return null;
    }

    @Override
    public AdNativeRenderer getNativeRenderer(String type, String layoutType) {
        return null;
    }

    @Override
    public boolean isAvailable() {
        return TapjoyHelper.isAvailable();
    }
}
