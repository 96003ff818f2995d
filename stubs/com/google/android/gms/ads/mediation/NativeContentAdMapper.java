// Stand-in for the Google Mobile Ads SDK's content native ad mapper (not served).
package com.google.android.gms.ads.mediation;

public class NativeContentAdMapper extends NativeAdMapper {
}
