package com.ads.mediation;

/**
 * Registered for Vungle, whose SDK is not bundled and for which no adapter exists: it reports
 * whether the SDK's classes are present and creates no adapter.
 */
public class VungleAdapterFactory implements AdapterFactory {
    static final String SDK_CLASS = "com.vungle.warren.Vungle";

    @Override
    public boolean isSdkAvailable() {
        try {
            // A missing SDK throws ClassNotFoundException or a linkage Error, hence the Throwable.
            Class.forName(SDK_CLASS);
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public BannerAdapter createBanner(String format) {
        return null;
    }

    @Override
    public InterstitialAdapter createInterstitial(String format, String network) {
        return null;
    }

    @Override
    public RewardedAdapter createRewardedVideo(String format, String network) {
        return null;
    }

    @Override
    public NativeAdapter createNative(String format) {
        return null;
    }

    @Override
    public AdNativeRenderer createNativeRenderer(String format, String network) {
        return null;
    }
}
