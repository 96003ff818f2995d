/*
 * Completes a splash-format load for KuaishouInterstitialAdapter. An SDK error passes on its code,
 * and a null ad fails with code 3. A real ad is stored in the adapter's ad field, where show
 * recognizes it as a KsSplashScreenAd, and then the load is reported.
 */
package com.ads.mediation;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

class KuaishouSplashLoadListener implements KsLoadManager.SplashScreenAdListener {

    final KuaishouInterstitialAdapter adapter;

    KuaishouSplashLoadListener(KuaishouInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(int code, String msg) {
        KuaishouInterstitialAdapter.LOG.info("KuaishouMediationInterstitial onError code:" + code + " msg:" + msg);
        adapter.dispatcher.notifyFailed(adapter, code);
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd ksSplashScreenAd) {
        if (ksSplashScreenAd == null) {
            KuaishouInterstitialAdapter.LOG.info("KuaishouMediationInterstitial onSplashScreenAdLoadksSplashScreenAd:" + ksSplashScreenAd);
            adapter.dispatcher.notifyFailed(adapter, 3);
            return;
        }
        KuaishouInterstitialAdapter.LOG.info("KuaishouMediationInterstitial onSplashScreenAdLoad ksSplashScreenAd:" + ksSplashScreenAd + " isAdEnable:" + ksSplashScreenAd.isAdEnable());
        // The ad is stored before notifyLoaded, so a caller that shows from the loaded callback
        // already finds it.
        adapter.ad = ksSplashScreenAd;
        adapter.dispatcher.notifyLoaded(adapter);
    }

}
