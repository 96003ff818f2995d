package com.ads.mediation;

/**
 * Adapter factory; interstitial and rewarded video adapters are looked up by adType.
 */
public class AdapterFactory2 implements AdapterFactory {

	@Override
    public boolean isSdkAvailable() {
    	return SdkStatus.isAvailable();
    }
	
	/**
	 * Banner, native and splash requests always get null from this factory.
	 */
	@Override
	public BannerAdapter createBannerAdapter(String adNetwork) {
		return null;
	}

	@Override
	public InterstitialAdapter createInterstitialAdapter(String adNetwork, String adType) {
		return InterstitialAdapterProvider.get(adType);
	}

	@Override
	public RewardedVideoAdapter createRewardedVideoAdapter(String adNetwork, String adType) {
		return RewardedVideoAdapterProvider.get(adType);
	}

	@Override
	public NativeAdapter createNativeAdapter(String adNetwork) {
		return null;
	}

	@Override
	public SplashAdapter createSplashAdapter(String adNetwork, String adType) {
		return null;
	}


}
