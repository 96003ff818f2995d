package com.ads.mediation;

import com.google.ads.mediation.admob.AdMobAdapter;

/**
 * AdMob serves banners only; every other format gets null. Availability depends only on the
 * Google Mobile Ads SDK being loadable.
 */
public class AdMobAdapterFactory implements AdapterFactory {

    @Override
    public boolean isSdkAvailable() {
        try {
            // A missing SDK throws NoClassDefFoundError, an Error, hence the Throwable.
            AdMobAdapter.class.getSimpleName();
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    @Override
    public BannerAdapter createBanner(String format) {
        return new GoogleBannerAdapter();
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
