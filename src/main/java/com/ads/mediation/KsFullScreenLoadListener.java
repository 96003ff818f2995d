/*
 * Takes interstitial load results from the com.kwad SDK. On success it keeps the first ad in the
 * adapter's f field and notifies the KSATInterstitialAdapter; otherwise it reports the SDK error
 * or a no fill. It then calls KSATInitManager with the tracking info value and the stored ad.
 */
package com.ads.mediation;

import com.anythink.network.ks.KSATInitManager;
import com.anythink.network.ks.KSATInterstitialAdapter;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

/**
 * 快手插屏广告加载回调
 */
public final class KsFullScreenLoadListener implements KsLoadManager.FullScreenVideoAdListener {
    final KSATInterstitialAdapter adapter;

    public KsFullScreenLoadListener(KSATInterstitialAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onError(int code, String message) {
        if(KSATInterstitialAdapter.I(adapter) != null){
            KSATInterstitialAdapter.X(adapter).I(String.valueOf(code),message);
        }
    }

    @Override
    public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> list) {
        // A null list and an empty list both count as no fill.
        if(list != null && list.size() > 0){
            // Only the first ad is kept and any others in the list are dropped; the ad is stored
            // before the loaded notification runs.
            adapter.f = list.get(0);
            if(KSATInterstitialAdapter.T(adapter) != null){
                KSATInterstitialAdapter.q(adapter).I();
            }
        } else {
            if(KSATInterstitialAdapter.I(adapter) != null){
                // No fill goes through the same null check and call as SDK errors, but with an
                // empty code.
                KSATInterstitialAdapter.X(adapter).I("", "no fill");
            }
            return;
        }

        // Runs only after an ad from this list has been stored;
        // exceptions are swallowed.
        try {
            KSATInitManager.getInstance().I(adapter.getTrackingInfo().J(), adapter.f);
        } catch (Exception e) {
         }
    }
}
