/*
 * Supplies GDT adapters for each ad kind. Every create method ignores its format and key arguments
 * and returns a new instance, and isSdkAvailable delegates to GdtSdkHelper.isAvailable so callers
 * can confirm the SDK is present before creating any.
 */
package com.ads.mediation;

public class MediationAdapterFactory implements AdapterFactory {

  @Override
  public boolean isSdkAvailable() {
    return GdtSdkHelper.isAvailable();
  }

  @Override
  public BannerAdapter createBanner(String formatOrKey) {
    return new GdtBannerAdapter();
  }

  @Override
  public InterstitialAdapter createInterstitial(String format, String key) {
    return new GdtInterstitialAdapter();
  }

  @Override
  public RewardedAdapter createRewardedVideo(String format, String key) {
    return new GdtRewardedAdapter();
  }

  @Override
  public NativeAdapter createNative(String key) {
    return new GdtNativeAdapter();
  }

  @Override
  public AdNativeRenderer createNativeRenderer(String format, String key) {
    return new GdtNativeRenderer();
  }
}
