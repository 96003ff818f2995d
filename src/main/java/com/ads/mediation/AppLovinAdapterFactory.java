/*
 * Implements AdapterFactory for AppLovin. It reports whether the SDK classes can be loaded and
 * returns a new interstitial or rewarded adapter on each call, ignoring the format and network
 * arguments. Banner, native and native-renderer requests get null.
 */
package com.ads.mediation;

import com.applovin.sdk.AppLovinSdk;

/**
 * AppLovin supplies interstitial and rewarded adapters, a new one per request; the other slots
 * get null.
 */
public class AppLovinAdapterFactory implements AdapterFactory {
    @Override
    public boolean isSdkAvailable() {
        try {
            // Touching the class forces it to load. When the SDK is missing this throws an Error
            // such as NoClassDefFoundError, which catching Exception would miss, so Throwable is
            // caught and the check returns false.
            AppLovinSdk.class.getSimpleName();
            return true;
        } catch (Throwable t) {
            return false;
        }
    }

    @Override
    public BannerAdapter createBanner(String format) {
        return null;
    }

    @Override
    public InterstitialAdapter createInterstitial(String format, String network) {
        return new AppLovinInterstitialAdapter();
    }

    @Override
    public RewardedAdapter createRewardedVideo(String format, String network) {
        return new AppLovinRewardedAdapter();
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
