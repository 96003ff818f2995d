/*
 * Supplies mediator objects for each ad format behind the AdapterFactory interface, and reports
 * whether the MoPub SDK classes can be loaded.
 */
package com.ads.mediation;

public class AdFactoryImpl implements AdapterFactory {
  @Override
  public RewardedAdapter createRewardedVideo(String placementId, String provider) {
    // Rewarded adapters come from RewardedVideoMediator.getInstance, keyed on provider alone;
    // placementId is not passed on.
    return RewardedVideoMediator.getInstance(provider);
  }

  @Override
  public InterstitialAdapter createInterstitial(String placementId, String bundleKey) {
    return new InterstitialMediator();
  }

  @Override
  public AdNativeRenderer createNativeRenderer(String placementId, String bundleKey) {
    return null;
  }

  @Override
  public BannerAdapter createBanner(String placementId) {
    return new BannerMediator();
  }

  @Override
  public NativeAdapter createNative(String placementId) {
    return new NativeMediator();
  }

  @Override
  public boolean isSdkAvailable() {
    return MoPubChecker.isMoPubPresent();
  }
}
