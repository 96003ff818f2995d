/*
 * Completes a KuaishouRewardedVideoAdapter load. SDK errors are forwarded with the SDK's own code,
 * a result with no ads fails with code 3, and otherwise the first ad becomes the adapter's
 * rewardAd and a load is reported.
 */
package com.ads.mediation;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsRewardVideoAd;

import java.util.List;

class KuaishouRewardedVideoLoadListener implements KsLoadManager.RewardVideoAdListener {

    final KuaishouRewardedVideoAdapter adapter;

    KuaishouRewardedVideoLoadListener(KuaishouRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(int code, String msg) {
        KuaishouRewardedVideoAdapter.LOG.info("KuaishouMediationRewardedVideoAd onError code:" + code + " msg:" + msg);
        adapter.dispatcher.notifyFailed(adapter, code);
    }

    @Override
    public void onRewardVideoAdLoad(List<KsRewardVideoAd> list) {
        if (AdLogUtil.size(list) <= 0) {
            KuaishouRewardedVideoAdapter.LOG.info("KuaishouMediationRewardedVideoAd onRewardVideoAdLoad adListSize:" + AdLogUtil.size(list));
            adapter.dispatcher.notifyFailed(adapter, 3);
            return;
        }
        KuaishouRewardedVideoAdapter.LOG.info("KuaishouMediationRewardedVideoAd onRewardVideoAdLoad isAdEnable:" + list.get(0).isAdEnable());
        // Only the first ad is kept, and it is set before notifyLoaded so that isReady and show
        // see it from the loaded callback.
        adapter.rewardAd = list.get(0);
        adapter.dispatcher.notifyLoaded(adapter);
    }

}
