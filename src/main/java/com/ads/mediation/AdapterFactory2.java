/*
 * Factory that reports availability through ChartboostManager.isAvailable() and hands out
 * interstitial and rewarded adapters from their getInstance methods, keyed by ad type. Banner,
 * native and native renderer requests get null, and the network argument is never read.
 */
package com.ads.mediation;

public class AdapterFactory2 implements AdapterFactory {

	@Override
    public boolean isSdkAvailable() {
    	return ChartboostManager.isAvailable();
    }
	
	@Override
	public BannerAdapter createBanner(String adNetwork) {
		return null;
	}

	@Override
	public InterstitialAdapter createInterstitial(String adNetwork, String adType) {
		return ChartboostInterstitialAd.getInstance(adType);
	}

	@Override
	public RewardedAdapter createRewardedVideo(String adNetwork, String adType) {
		return ChartboostRewardedAd.getInstance(adType);
	}

	@Override
	public NativeAdapter createNative(String adNetwork) {
		return null;
	}

	@Override
	public AdNativeRenderer createNativeRenderer(String adNetwork, String adType) {
		return null;
	}


}
