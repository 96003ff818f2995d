/*
 * Forwards playback events of a shown Kuaishou rewarded video to the
 * KuaishouRewardedVideoAdapter's dispatcher. Play start becomes the impression, a click stays a
 * click, reward verification becomes the reward and page dismissal becomes the close. Play end and
 * play errors are only logged. The reward here depends on no client key and arrives in its own
 * callback, separate from the close.
 */
package com.ads.mediation;

import com.kwad.sdk.api.KsRewardVideoAd;

class KuaishouRewardedInteractionListener implements KsRewardVideoAd.RewardAdInteractionListener {

    final KuaishouRewardedVideoAdapter adapter;

    KuaishouRewardedInteractionListener(KuaishouRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdClicked() {
        KuaishouRewardedVideoAdapter.LOG.info("KuaishouMediationRewardedVideoAd onAdClicked");
        adapter.dispatcher.notifyClicked(adapter);
    }

    @Override
    public void onPageDismiss() {
        KuaishouRewardedVideoAdapter.LOG.info("KuaishouMediationRewardedVideoAd onPageDismiss");
        adapter.dispatcher.notifyClosed(adapter);
    }

    @Override
    public void onRewardVerify() {
        KuaishouRewardedVideoAdapter.LOG.info("KuaishouMediationRewardedVideoAd onRewardVerify");
        adapter.dispatcher.notifyRewarded(adapter, new AdClosedEvent());
    }

    @Override
    public void onVideoPlayEnd() {
        KuaishouRewardedVideoAdapter.LOG.info("KuaishouMediationRewardedVideoAd onVideoPlayEnd");
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        KuaishouRewardedVideoAdapter.LOG.info("KuaishouMediationRewardedVideoAd onVideoPlayError code:" + code + " extra:" + extra);
    }

    @Override
    public void onVideoPlayStart() {
        KuaishouRewardedVideoAdapter.LOG.info("KuaishouMediationRewardedVideoAd onVideoPlayStart");
        adapter.dispatcher.notifyImpression(adapter);
    }
}
