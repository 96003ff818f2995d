/*
 * Receives the Sigmob SDK's rewarded-video events and forwards clicks, rewards and closes to the
 * mediation callbacks. It finds those callbacks through static maps on SigmobRewardedVideoAdapter
 * keyed by placement id. Each forwarding handler reads both the callback list and the adapter
 * instance registered for the event's placement, and only logs when no callback list is
 * registered. Load, preload, play-start, play-end and play-error events are only logged.
 */
package com.ads.mediation;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardedVideo.WindRewardInfo;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAdListener;

final class SigmobRewardedVideoListener implements WindRewardedVideoAdListener {
    @Override
    public void onVideoAdClicked(String placementId) {
        SigmobRewardedVideoAdapter.LOG.log("SigmobMediationRewardedVideoAdPlacement onVideoAdClicked" + "placementId:" + placementId);

        // The SDK's placement id is the only link back to the adapter, so both lookups use it; the
        // adapter passed on is null when none is registered under that id.
        AdCallbackList<AdEvent2> callbacks = SigmobRewardedVideoAdapter.callbacksByPlacement.get(placementId);
        SigmobRewardedVideoAdapter interstitialAdapter = SigmobRewardedVideoAdapter.instances.get(placementId);

        if (callbacks != null) callbacks.notifyClicked(interstitialAdapter);
    }

    @Override
    public void onVideoAdClosed(WindRewardInfo windRewardInfo, String placementId) {
        SigmobRewardedVideoAdapter.LOG.log("SigmobMediationRewardedVideoAdPlacement onVideoAdClosed windRewardInfo:" + windRewardInfo + " placementId:" + placementId);

        AdCallbackList<AdEvent2> callbacks = SigmobRewardedVideoAdapter.callbacksByPlacement.get(placementId);
        SigmobRewardedVideoAdapter interstitialAdapter = SigmobRewardedVideoAdapter.instances.get(placementId);

        // A reward is reported only when the SDK supplies reward info marked complete. It is sent
        // before the close, so listeners see the reward first.
        if (callbacks != null && windRewardInfo != null && windRewardInfo.isComplete()) {
            callbacks.notifyRewarded(interstitialAdapter, new AdClosedEvent());
        }

        // Close is reported whether or not a reward was, as long as callbacks exist for the
        // placement.
        if (callbacks != null) callbacks.notifyClosed(interstitialAdapter);

    }

    @Override
    public void onVideoAdLoadError(WindAdError windAdError, String placementId) {
        SigmobRewardedVideoAdapter.LOG.log("SigmobMediationRewardedVideoAdPlacement onVideoAdLoadError windAdError:" + windAdError + " placementId:" + placementId);

    }

    @Override
    public void onVideoAdLoadSuccess(String placementId) {
        SigmobRewardedVideoAdapter.LOG.log("SigmobMediationRewardedVideoAdPlacement onVideoAdLoadSuccess placementId:" + placementId);
    }

    @Override
    public void onVideoAdPlayEnd(String placementId) {
        SigmobRewardedVideoAdapter.LOG.log("SigmobMediationRewardedVideoAdPlacement onVideoAdPlayEnd" + "placementId:" + placementId);
    }

    @Override
    public void onVideoAdPlayError(WindAdError windAdError, String placementId) {
        SigmobRewardedVideoAdapter.LOG.log("SigmobMediationRewardedVideoAdPlacement onVideoAdPlayError windAdError:" + windAdError + " placementId:" + placementId);
    }

    @Override
    public void onVideoAdPlayStart(String placementId) {
        SigmobRewardedVideoAdapter.LOG.log("SigmobMediationRewardedVideoAdPlacement onVideoAdPlayStart" + "placementId:" + placementId);
    }

    @Override
    public void onVideoAdPreLoadFail(String placementId) {
        SigmobRewardedVideoAdapter.LOG.log("SigmobMediationRewardedVideoAdPlacement onVideoAdPreLoadFail" + "placementId:" + placementId);
    }

    @Override
    public void onVideoAdPreLoadSuccess(String placementId) {
        SigmobRewardedVideoAdapter.LOG.log("SigmobMediationRewardedVideoAdPlacement onVideoAdPreLoadSuccess" + "placementId:" + placementId);
    }
}
