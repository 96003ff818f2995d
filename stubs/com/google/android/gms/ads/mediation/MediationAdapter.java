// Stand-in for the Google Mobile Ads SDK's mediation adapter (not served): its lifecycle calls.
package com.google.android.gms.ads.mediation;

public interface MediationAdapter {
    void onDestroy();

    void onPause();

    void onResume();
}
