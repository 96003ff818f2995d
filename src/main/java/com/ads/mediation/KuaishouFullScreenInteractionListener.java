/*
 * Turns playback events of a shown Kuaishou full-screen video into events on the owning
 * KuaishouInterstitialAdapter's dispatcher. Play start counts as the impression, a click as a
 * click, and dismissal of the page as the close. Skip, play end and play errors are only logged
 * and report nothing to the dispatcher.
 */
package com.ads.mediation;

import com.kwad.sdk.api.KsFullScreenVideoAd;

class KuaishouFullScreenInteractionListener implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    final KuaishouInterstitialAdapter adapter;

    KuaishouFullScreenInteractionListener(KuaishouInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdClicked() {
        KuaishouInterstitialAdapter.LOG.info("KuaishouMediationInterstitial onAdClicked");
        adapter.dispatcher.notifyClicked(adapter);
    }

    @Override
    public void onPageDismiss() {
        KuaishouInterstitialAdapter.LOG.info("KuaishouMediationInterstitial onPageDismiss");
        // A reward is reported only when the settings' client key equals REWARD_ON_CLOSE_KEY,
        // ignoring case; it is sent before the close, so listeners see the reward first.
        if (adapter.settings != null && StringConstants.REWARD_ON_CLOSE_KEY.equalsIgnoreCase(adapter.settings.getClientKey()))
            adapter.dispatcher.notifyRewarded(adapter, new AdClosedEvent());
        adapter.dispatcher.notifyClosed(adapter);
    }

    @Override
    public void onSkippedVideo() {
        KuaishouInterstitialAdapter.LOG.info("KuaishouMediationInterstitial onSkippedVideo");
    }

    @Override
    public void onVideoPlayEnd() {
        KuaishouInterstitialAdapter.LOG.info("KuaishouMediationInterstitial onVideoPlayEnd");
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        KuaishouInterstitialAdapter.LOG.info("KuaishouMediationInterstitial onVideoPlayError code:" + code + " extra:" + extra);
    }

    @Override
    public void onVideoPlayStart() {
        KuaishouInterstitialAdapter.LOG.info("KuaishouMediationInterstitial onVideoPlayStart");
        adapter.dispatcher.notifyImpression(adapter);
    }
}
