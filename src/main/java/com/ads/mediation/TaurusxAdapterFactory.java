/*
 * Supplies TaurusX adapters to the mediation layer. Interstitial and rewarded requests of the
 * keyed type get the single shared adapter for their client key, or null when the key is empty;
 * any other type gets a new adapter. Banners are always new, native requests get null, and every
 * native-renderer request gets a new splash adapter whatever its type or layout.
 */
package com.ads.mediation;

public class TaurusxAdapterFactory implements AdapterFactory {

    @Override
    public BannerAdapter createBanner(String type) {
        return new TaurusxBannerAdapter();
    }

    @Override
    public InterstitialAdapter createInterstitial(String type, String clientKey) {
        if (StringConstants2.KEY_KEYED.equals(type)) {
            return TaurusxKeyedInterstitialAdapter.getInstance(clientKey);
        }

        return new TaurusxInterstitialAdapter();
    }

    @Override
    public RewardedAdapter createRewardedVideo(String type, String clientKey) {
        if (StringConstants2.KEY_KEYED.equals(type)) {
            return TaurusxKeyedRewardedVideoAdapter.getInstance(clientKey);
        }

        return new TaurusxRewardedVideoAdapter();
    }

    @Override
    public NativeAdapter createNative(String type) {
        return null;
    }

    @Override
    public AdNativeRenderer createNativeRenderer(String type, String layoutType) {
        return new TaurusxSplashAdapter();
    }

    @Override
    public boolean isSdkAvailable() {
        return TaurusxHelper.isAvailable();
    }
}
