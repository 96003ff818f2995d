package com.ads.mediation;

/**
 * The factory of the HyAdX network and of the in-house MRAID ads. {@link AdManager2} registers it
 * under both {@link StringConstants2#NETWORK_HYADX} and {@link StringConstants2#NETWORK_MRAID}; no
 * key reaches a factory, so it answers both keys alike:
 * <ul>
 * <li>banner: {@link BannerAdapter2} (HyAdX banner, or image ad for the image format);</li>
 * <li>interstitial: {@link InterstitialSplashAdapter} (HyAdX splash as interstitial) for the splash
 * ad type {@link StringConstants2#AD_TYPE_SPLASH}; any other format is the in-house MRAID ad,
 * {@link MraidAdapter};</li>
 * <li>rewarded: {@link HyAdxRewardedVideoAdapter};</li>
 * <li>splash slot: {@link SplashAdapter3};</li>
 * <li>native: none (null).</li>
 * </ul>
 * Always available: the in-house ads need no SDK.
 */
public class NativeAdapterFactory implements AdapterFactory {

    @Override
    public boolean isSdkAvailable() {
        return true;
    }

    @Override
    public BannerAdapter createBanner(String format) {
        return new BannerAdapter2();
    }

    @Override
    public InterstitialAdapter createInterstitial(String format, String network) {
        if (StringConstants2.AD_TYPE_SPLASH.equalsIgnoreCase(format)) {
            return new InterstitialSplashAdapter();
        }
        return new MraidAdapter();
    }

    @Override
    public RewardedAdapter createRewardedVideo(String format, String network) {
        return new HyAdxRewardedVideoAdapter();
    }

    @Override
    public NativeAdapter createNative(String format) {
        return null;
    }

    @Override
    public AdNativeRenderer createNativeRenderer(String format, String network) {
        return new SplashAdapter3();
    }
}
