// Stand-in for the Google Mobile Ads SDK's mediation ad request (not served): what a request passes to a network adapter.
package com.google.android.gms.ads.mediation;

public interface MediationAdRequest {
}
