// Stand-in for the Google Mobile Ads SDK's mediation native listener (not served).
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.formats.NativeCustomTemplateAd;

public interface MediationNativeListener {
    void onAdLoaded(MediationNativeAdapter adapter, NativeAdMapper mapper);

    void onAdLoaded(MediationNativeAdapter adapter, UnifiedNativeAdMapper mapper);

    void zza(MediationNativeAdapter adapter, NativeCustomTemplateAd ad);

    void zza(MediationNativeAdapter adapter, NativeCustomTemplateAd ad, String assetName);

    void onAdFailedToLoad(MediationNativeAdapter adapter, int errorCode);

    void onAdOpened(MediationNativeAdapter adapter);

    void onAdClosed(MediationNativeAdapter adapter);

    void onAdLeftApplication(MediationNativeAdapter adapter);

    void onAdClicked(MediationNativeAdapter adapter);

    void onAdImpression(MediationNativeAdapter adapter);

    void onVideoEnd(MediationNativeAdapter adapter);
}
