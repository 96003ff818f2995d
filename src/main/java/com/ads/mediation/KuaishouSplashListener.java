/*
 * Receives splash-ad callbacks from KsSplashScreenAd.SplashScreenAdInteractionListener, logs each
 * one and forwards it to the adapter's dispatcher. Clicks and show-start become click and
 * impression notices. Show-end, show-error and skip all end in a single close notice, gated by
 * closeHandled.
 */
package com.ads.mediation;

import com.kwad.sdk.api.KsSplashScreenAd;

class KuaishouSplashListener implements KsSplashScreenAd.SplashScreenAdInteractionListener {

    /**
     * The adapter whose dispatcher receives every notice; each notice passes the adapter itself as
     * the source.
     */
    final KuaishouSplashAdapter adapter;
    // ensures the close event is reported only once
    boolean closeHandled;

    KuaishouSplashListener(KuaishouSplashAdapter adapter) {
        this.adapter = adapter;
        // Starts false, so whichever of the three ending callbacks comes first reports the close
        // and the later ones do nothing.
        this.closeHandled = false;
    }

    @Override
    public void onAdClicked() {
        KuaishouSplashAdapter.LOG.info("KuaishouMediationSplash onAdClicked");
        adapter.dispatcher.notifyClicked(adapter);
    }

    @Override
    public void onAdShowEnd() {
        KuaishouSplashAdapter.LOG.info("KuaishouMediationSplash onAdShowEnd");
        if(!closeHandled){
            closeHandled = true;
            adapter.dispatcher.notifyClosed(adapter);
        }
    }

    @Override
    public void onAdShowError(int code, String extra) {
        // The error code and message are only logged; the dispatcher gets a plain close, not an
        // error.
        KuaishouSplashAdapter.LOG.info("KuaishouMediationSplash onAdShowError code:"+code+" msg:"+extra);
        if(!closeHandled){
            closeHandled = true;
            adapter.dispatcher.notifyClosed(adapter);
        }
    }

    @Override
    public void onAdShowStart() {
        KuaishouSplashAdapter.LOG.info("KuaishouMediationSplash onAdShowStart");
        // There is no guard here, so every show-start callback sends another impression notice.
        adapter.dispatcher.notifyImpression(adapter);
    }

    @Override
    public void onSkippedAd() {
        KuaishouSplashAdapter.LOG.info("KuaishouMediationSplash onSkippedAd");
        if(!closeHandled){
            closeHandled = true;
            adapter.dispatcher.notifyClosed(adapter);
        }
    }

}
