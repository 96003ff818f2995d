// Stand-in for the Google Mobile Ads SDK's mediation rewarded video adapter (not served).
package com.google.android.gms.ads.reward.mediation;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.mediation.MediationAdRequest;
import com.google.android.gms.ads.mediation.MediationAdapter;

public interface MediationRewardedVideoAdAdapter extends MediationAdapter {
    void initialize(Context context, MediationAdRequest request, String userId, MediationRewardedVideoAdListener listener, Bundle serverParameters, Bundle extras);

    void loadAd(MediationAdRequest request, Bundle serverParameters, Bundle extras);

    void showVideo();

    boolean isInitialized();
}
