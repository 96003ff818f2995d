/*
 * Supplies adapters backed by the Mintegral SDK. Only interstitial and rewarded video are created.
 * Whether the SDK is available depends on whether its classes can be loaded.
 */
package com.ads.mediation;

public class MediationAdapterFactory3 implements AdapterFactory {

    @Override
    public boolean isSdkAvailable() {
        return MintegralHelper.isSdkAvailable();
    }

    @Override
    public BannerAdapter createBanner(String unitId) {
        // Banner, native and renderer requests return null, so callers must handle null results.
        return null;
    }

    @Override
    public InterstitialAdapter createInterstitial(String placementId, String unitId) {
        // The ids passed in are ignored. Each call returns a new adapter, which takes its ids from
        // the config map during load.
        return new MintegralInterstitialAd();
    }

    @Override
    public NativeAdapter createNative(String unitId) {
        return null;
    }

    @Override
    public RewardedAdapter createRewardedVideo(String placementId, String unitId) {
        return new MintegralRewardedVideoAd();
    }

    @Override
    public AdNativeRenderer createNativeRenderer(String unitId, String network) {
        return null;
    }

}
