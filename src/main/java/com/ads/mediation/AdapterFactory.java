package com.ads.mediation;

/**
 * One per network: the core registers it under the network's name and asks it for the adapter of
 * a config item. A slot the network lacks returns null.
 * <p>
 * Method names (every factory and the core use exactly these): {@link #isSdkAvailable},
 * {@link #createBanner}, {@link #createInterstitial}, {@link #createRewardedVideo},
 * {@link #createNative}, {@link #createNativeRenderer} (the splash slot). The two-argument
 * methods take the item's format, then its network id (the SDK's placement, zone or location).
 */
public interface AdapterFactory {
    /** Whether the network's SDK classes can be loaded. */
    boolean isSdkAvailable();

    BannerAdapter createBanner(String format);

    InterstitialAdapter createInterstitial(String format, String network);

    RewardedAdapter createRewardedVideo(String format, String network);

    NativeAdapter createNative(String format);

    AdNativeRenderer createNativeRenderer(String format, String network);
}
