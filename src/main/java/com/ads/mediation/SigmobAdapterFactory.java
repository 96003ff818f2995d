package com.ads.mediation;

/**
 * Provides only interstitial and rewarded video adapters. Both are cached per network string.
 */
public class SigmobAdapterFactory implements AdapterFactory {
    /**
     * Create {@link BannerAdapter}; not provided, always null.
     *
     * @param network third adn code
     */
    @Override
    public BannerAdapter createBanner(String network) {
        return null;
    }

    /**
     * Create {@link InterstitialAdapter}
     *
     * @param clientKey app key code
     * @param network   third adn code
     */
    @Override
    public InterstitialAdapter createInterstitial(String clientKey, String network) {
        // clientKey is ignored. An empty network returns null, and the same network always returns
        // the same instance.
        return SigmobFullScreenAdapter.getInstance(network);
    }

    /**
     * Create {@link RewardedAdapter}
     *
     * @param appId   app key code
     * @param network third adn code
     */
    @Override
    public RewardedAdapter createRewardedVideo(String appId, String network) {
        // appId is ignored. Instances are cached per network, and an empty network returns null.
        return SigmobRewardedVideoAdapter.getInstance(network);
    }

    /**
     * Create {@link NativeAdapter}; not provided, always null.
     *
     * @param network third adn code
     */
    @Override
    public NativeAdapter createNative(String network) {
        return null;
    }

    /**
     * Create {@link AdNativeRenderer}; not provided, always null.
     *
     * @param network third adn code
     * @param appId   app key code
     */
    @Override
    public AdNativeRenderer createNativeRenderer(String network, String appId) {
        return null;
    }

    /**
     * Whether this adapter can be used.
     *
     * @return true if the Sigmob SDK is present
     */
    @Override
    public boolean isSdkAvailable() {
        return SigmobSdk.isSdkPresent();
    }
}
