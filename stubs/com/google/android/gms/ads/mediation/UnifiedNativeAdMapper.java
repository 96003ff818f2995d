// Stand-in for the Google Mobile Ads SDK's unified native ad mapper (not served).
package com.google.android.gms.ads.mediation;

public class UnifiedNativeAdMapper {
}
