package com.ads.mediation;

/**
 * Every method here ignores placementId and bundleKey.
 */
public class AdFactoryImpl implements AdapterFactory {
  @Override
  public RewardedAdapter resolveProvider(String placementId, String provider) {
    // Only provider selects the returned instance.
    return RewardedVideoMediator.getInstance(provider);
  }

  @Override
  public InterstitialAdapter createSession(String placementId, String bundleKey) {
    return new InterstitialMediator();
  }

  @Override
  public AdNativeRenderer createNativeRenderer(String placementId, String bundleKey) {
    // Always null, so callers get no native renderer here.
    return null;
  }

  @Override
  public BannerAdapter createLoader(String placementId) {
    return new BannerMediator();
  }

  @Override
  public NativeAdapter createTracker(String placementId) {
    return new NativeMediator();
  }

  @Override
  public boolean isMoPubAvailable() {
    return MoPubChecker.isMoPubPresent();
  }
}
