// Stand-in for the Google Mobile Ads SDK's native mediation ad request (not served).
package com.google.android.gms.ads.mediation;

public interface NativeMediationAdRequest extends MediationAdRequest {
}
