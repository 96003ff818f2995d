/*
 * Supplies Tapjoy adapters to the mediation layer. Every interstitial or rewarded request gets a
 * new placement-backed adapter, whatever the type or client key, while banner, native and
 * native-renderer requests get null. Availability depends on whether the Tapjoy SDK class can be
 * loaded.
 */
package com.ads.mediation;

public class TapjoyAdapterFactory implements AdapterFactory {
    @Override
    public BannerAdapter createBanner(String type) {
        return null;
    }

    @Override
    public InterstitialAdapter createInterstitial(String type, String clientKey) {
        return new TapjoyInterstitialAdapter();
    }

    @Override
    public RewardedAdapter createRewardedVideo(String type, String clientKey) {
        return new TapjoyRewardedAdapter();
    }

    @Override
    public NativeAdapter createNative(String type) {
        return null;
    }

    @Override
    public AdNativeRenderer createNativeRenderer(String type, String layoutType) {
        return null;
    }

    @Override
    public boolean isSdkAvailable() {
        return TapjoyHelper.isAvailable();
    }
}
