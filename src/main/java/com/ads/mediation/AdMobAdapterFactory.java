package com.ads.mediation;

/**
 * AdMob serves banners only; every other format gets null. Availability depends only on the
 * Google Mobile Ads SDK being loadable (checked as InMobi's factory checks its SDK).
 */
public class AdMobAdapterFactory extends InMobiAdapterFactory {
    public AdMobAdapterFactory() {
        super("com.google.ads.mediation.admob.AdMobAdapter");
    }

    @Override
    public BannerAdapter createBanner(String format) {
        return new GoogleBannerAdapter();
    }
}
