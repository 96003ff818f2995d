/*
 * Takes rewarded-video load results from the com.kwad SDK. On success it keeps the first ad in the
 * adapter's X field and notifies the KSATRewardedVideoAdapter; otherwise it reports the SDK error
 * or a no fill. After a successful store it calls KSATInitManager with the tracking value and that
 * ad.
 */
package com.ads.mediation;

import com.anythink.network.ks.KSATInitManager;
import com.anythink.network.ks.KSATRewardedVideoAdapter;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

/**
 * 快手激励广告加载回调
 */
public final class KsRewardLoadListener implements KsLoadManager.RewardVideoAdListener {
    final KSATRewardedVideoAdapter adapter;

    public KsRewardLoadListener(KSATRewardedVideoAdapter adapter){
        this.adapter = adapter;
    }
    @Override
    public void onError(int code, String message) {
        KSATRewardedVideoAdapter.V(adapter).I(String.valueOf(code),message);
    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd>  list) {
        // A null list and an empty list both lead to the no-fill branch.
        if(list != null && list.size() > 0){
            // Only the first ad is kept, and it is stored before the loaded notification runs.
            adapter.X = list.get(0);
            KSATRewardedVideoAdapter.J(adapter).I();
        } else {
            // No fill reuses the error path with an empty code string.
            KSATRewardedVideoAdapter.V(adapter).I("", "no fill");
            return;
        }

        // Runs only after an ad from this list has been stored; any exception is swallowed.
        try {
            KSATInitManager.getInstance().I(adapter.getTrackingInfo().J(), adapter.X);
        } catch (Exception e) {
         }
    }
}
