/*
 * Bundles an FbAdapter with a Facebook NativeAd and the AdMob native mediation request; code
 * outside the class builds it through the constructor taking a ConstructorMarker, which forwards
 * all three values unchanged.
 */
package com.ads.mediation;

import com.facebook.ads.NativeAd;
import com.google.android.gms.ads.mediation.NativeMediationAdRequest;
import com.sadads.fb.FbAdapter;

public class FbNativeAdHolder {

  final FbAdapter adapter;

  private NativeAd nativeAd;

  private NativeMediationAdRequest request;

  private FbNativeAdHolder(FbAdapter adapter, NativeAd nativeAd, NativeMediationAdRequest request) {
    this.adapter = adapter;
    this.nativeAd = nativeAd;
    this.request = request;
  }

  public FbNativeAdHolder(FbAdapter adapter, NativeAd nativeAd, NativeMediationAdRequest request,
      ConstructorMarker marker) {
    this(adapter, nativeAd, request);
  }
}
