/*
 * Relays events from a shown Kuaishou splash ad to a KuaishouInterstitialAdapter's dispatcher,
 * reporting start as the impression and clicks as clicks. The ad can end by finishing, failing or
 * being skipped. The finished flag lets only the first of these report a close, so a skip followed
 * by a show-end yields a single close.
 */
package com.ads.mediation;

import com.kwad.sdk.api.KsSplashScreenAd;

class KuaishouSplashInteractionListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {

    final KuaishouInterstitialAdapter adapter;
    /**
     * Starts false for each listener; show creates a fresh listener for each fragment, so the flag
     * covers one display.
     */
    boolean finished;

    KuaishouSplashInteractionListener(KuaishouInterstitialAdapter adapter) {
        this.adapter = adapter;
        finished = false;
    }


    @Override
    public void onAdClicked() {
        KuaishouInterstitialAdapter.LOG.info("KuaishouMediationInterstitial onAdClicked");
        adapter.dispatcher.notifyClicked(adapter);
    }

    @Override
    public void onAdShowEnd() {
        KuaishouInterstitialAdapter.LOG.info("KuaishouMediationInterstitial onAdShowEnd");
        if (!finished) {
            finished = true;
            adapter.dispatcher.notifyClosed(adapter);
        }
    }

    @Override
    public void onAdShowError(int code, String msg) {
        KuaishouInterstitialAdapter.LOG.info("KuaishouMediationInterstitial onAdShowError code:" + code + " msg:" + msg);
        if (!finished) {
            finished = true;
            adapter.dispatcher.notifyClosed(adapter);
        }
    }

    @Override
    public void onAdShowStart() {
        KuaishouInterstitialAdapter.LOG.info("KuaishouMediationInterstitial onAdShowStart");
        adapter.dispatcher.notifyImpression(adapter);
    }

    @Override
    public void onSkippedAd() {
        KuaishouInterstitialAdapter.LOG.info("KuaishouMediationInterstitial onSkippedAd");
        if (!finished) {
            finished = true;
            adapter.dispatcher.notifyClosed(adapter);
        }
    }

}
