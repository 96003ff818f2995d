/*
 * Completes a KuaishouSplashAdapter load. An SDK error forwards its code, a null ad fails with
 * code 3, and a real ad becomes the adapter's splashAd before a load is reported.
 */
package com.ads.mediation;

import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsSplashScreenAd;

class KuaishouSplashLoadListenerImpl implements KsLoadManager.SplashScreenAdListener {

    final KuaishouSplashAdapter adapter;

    KuaishouSplashLoadListenerImpl(KuaishouSplashAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onError(int code, String msg) {
        KuaishouSplashAdapter.LOG.info("KuaishouMediationSplash onError code:" + code + " msg:" + msg);
        adapter.dispatcher.notifyFailed(adapter, code);
    }

    @Override
    public void onSplashScreenAdLoad(KsSplashScreenAd splashScreenAd) {
        if (splashScreenAd == null) {
            KuaishouSplashAdapter.LOG.info("KuaishouMediationSplash onSplashScreenAdLoadksSplashScreenAd:" + splashScreenAd);
            adapter.dispatcher.notifyFailed(adapter, 3);
            return;
        }
        KuaishouSplashAdapter.LOG.info("KuaishouMediationSplash onSplashScreenAdLoad ksSplashScreenAd:" + splashScreenAd + " isAdEnable:" + splashScreenAd.isAdEnable());
        // splashAd is set before notifyLoaded, so isReady returns true and show can succeed as
        // soon as the loaded callback runs.
        adapter.splashAd = splashScreenAd;
        adapter.dispatcher.notifyLoaded(adapter);
    }


}
