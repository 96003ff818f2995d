/*
 * Creates the Kuaishou adapters for the mediation layer: interstitial and rewarded video each get
 * a new Kuaishou adapter, and the native renderer is a new KuaishouSplashAdapter. Banner and
 * native return null. Network, format and ad type arguments are ignored.
 */
package com.ads.mediation;

/**
 * 快手adn的AdapterFactory实现
 * 支持插屏、激励视频和开屏广告
 */

public class MediationAdapterFactory2 implements AdapterFactory {


	@Override
	public boolean isSdkAvailable() {
		return KuaishouHelper.isSdkAvailable();
	}



	@Override
	public BannerAdapter createBanner(String network) {
		return null;
	}



	@Override
	public InterstitialAdapter createInterstitial(String network, String format) {
		return new KuaishouInterstitialAdapter();
	}




	@Override
	public RewardedAdapter createRewardedVideo(String network, String format) {
		return new KuaishouRewardedVideoAdapter();
	}



	@Override
	public NativeAdapter createNative(String adType) {
		return null;
	}



	@Override
	public AdNativeRenderer createNativeRenderer(String network, String adType) {
		return new KuaishouSplashAdapter();
	}



}
