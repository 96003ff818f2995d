/*
 * Completes a full-screen video load for KuaishouInterstitialAdapter. An SDK error is forwarded
 * with the SDK's own code, a result with no ads fails with code 3, and otherwise the first ad is
 * stored on the adapter for show and a load is reported.
 */
package com.ads.mediation;

import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsLoadManager;

import java.util.List;

class KuaishouFullScreenLoadListener implements KsLoadManager.FullScreenVideoAdListener {

    final KuaishouInterstitialAdapter adapter;

    KuaishouFullScreenLoadListener(KuaishouInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(int code, String msg) {
        KuaishouInterstitialAdapter.LOG.info("KuaishouMediationInterstitial onError code:" + code + " msg:" + msg);
        adapter.dispatcher.notifyFailed(adapter, code);
    }

    @Override
    public void onFullScreenVideoAdLoad(List<KsFullScreenVideoAd> adList) {
        if (AdLogUtil.size(adList) <= 0) {
            KuaishouInterstitialAdapter.LOG.info("KuaishouMediationInterstitial onFullScreenVideoAdLoad adListSize:" + AdLogUtil.size(adList));
            adapter.dispatcher.notifyFailed(adapter, 3);
            return;
        }
        KuaishouInterstitialAdapter.LOG.info("KuaishouMediationInterstitial onFullScreenVideoAdLoad isAdEnable:" + adList.get(0).isAdEnable());
        // Only the first ad is kept; any further ads in the list are dropped, and the ad is stored
        // before notifyLoaded so show can find it from the loaded callback.
        adapter.ad = adList.get(0);
        adapter.dispatcher.notifyLoaded(adapter);
    }

}
