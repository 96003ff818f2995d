/*
 * Relays HyAdX rewarded video events to the bound adapter, logging each one and marking the
 * adapter ready on load.
 */
package com.ads.mediation;

import com.hytt.hyadxopensdk.interfoot.HyAdXOpenListener;

class RewardedVideoListener2 implements HyAdXOpenListener {

    final HyAdxRewardedVideoAdapter adapter;

    RewardedVideoListener2(HyAdxRewardedVideoAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onAdLoaded() {
        HyAdxRewardedVideoAdapter.log.info("HyMediationRewardedVideoAd onAdLoaded");
        // Ready is set before the loaded notification, so isReady already holds inside it.
        adapter.ready = true;
        adapter.callbacks.notifyLoaded(adapter);
    }

    @Override
    public void onAdFailed(int code, String message) {
        HyAdxRewardedVideoAdapter.log.info("HyMediationRewardedVideoAd onAdFailed code:" + code + " msg:" + message);
        // The SDK code goes on unchanged; the message is only logged.
        adapter.callbacks.notifyFailed(adapter, code);
    }

    @Override
    public void onAdShow() {
        HyAdxRewardedVideoAdapter.log.info("HyMediationRewardedVideoAd onAdShow");
        // The SDK's show event is reported as the impression; shown was already reported by the
        // adapter's show.
        adapter.callbacks.notifyImpression(adapter);
    }

    @Override
    public void onAdClick() {
        HyAdxRewardedVideoAdapter.log.info("HyMediationRewardedVideoAd onAdClick");
        adapter.callbacks.notifyClicked(adapter);
    }

    @Override
    public void onAdClose() {
        HyAdxRewardedVideoAdapter.log.info("HyMediationRewardedVideoAd onAdClose");
        adapter.callbacks.notifyClosed(adapter);
    }

    @Override
    public void onAdReward() {
        HyAdxRewardedVideoAdapter.log.info("HyMediationRewardedVideoAd onAdReward");
        // The reward carries a fresh AdClosedEvent as its payload.
        adapter.callbacks.notifyRewarded(adapter, new AdClosedEvent());
    }
}
