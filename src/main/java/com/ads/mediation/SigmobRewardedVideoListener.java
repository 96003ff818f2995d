package com.ads.mediation;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.rewardedVideo.WindRewardInfo;
import com.sigmob.windad.rewardedVideo.WindRewardedVideoAdListener;

/**
 * Routes SDK rewarded-video events to the callbacks and adapter that SigmobRewardedVideoAdapter
 * registered in its static maps under the same placement id.
 */
final class SigmobRewardedVideoListener implements WindRewardedVideoAdListener {
    @Override
    public void onVideoAdClicked(String s) {
        SigmobRewardedVideoAdapter.LOG.log("SigmobMediationRewardedVideoAdPlacement onVideoAdClicked" + "placementId:" + s);

        // A placement id with no registered callbacks turns every event into a log line only. The
        // adapter lookup may return null and is then passed on as null.
        AdCallbackList<AdEvent2> callbacks = SigmobRewardedVideoAdapter.callbacksByPlacement.get(s);
        SigmobRewardedVideoAdapter interstitialAdapter = SigmobRewardedVideoAdapter.instances.get(s);

        if (callbacks != null) callbacks.notifyClicked(interstitialAdapter);
    }

    @Override
    public void onVideoAdClosed(WindRewardInfo windRewardInfo, String s) {
        SigmobRewardedVideoAdapter.LOG.log("SigmobMediationRewardedVideoAdPlacement onVideoAdClosed windRewardInfo:" + windRewardInfo + " placementId:" + s);

        AdCallbackList<AdEvent2> callbacks = SigmobRewardedVideoAdapter.callbacksByPlacement.get(s);
        SigmobRewardedVideoAdapter interstitialAdapter = SigmobRewardedVideoAdapter.instances.get(s);

        // A reward is reported only when the close info says the video completed. A null info
        // counts as not completed.
        if (callbacks != null && windRewardInfo != null && windRewardInfo.isComplete()) {
            callbacks.notifyRewarded(interstitialAdapter, new AdClosedEvent());
        }

        // The close is sent after the reward, so listeners see the reward first.
        if (callbacks != null) callbacks.notifyClosed(interstitialAdapter);

    }

    /**
     * Load errors are only logged, and no callback is notified.
     */
    @Override
    public void onVideoAdLoadError(WindAdError windAdError, String s) {
        SigmobRewardedVideoAdapter.LOG.log("SigmobMediationRewardedVideoAdPlacement onVideoAdLoadError windAdError:" + windAdError + " placementId:" + s);

    }

    @Override
    public void onVideoAdLoadSuccess(String s) {
        SigmobRewardedVideoAdapter.LOG.log("SigmobMediationRewardedVideoAdPlacement onVideoAdLoadSuccess placementId:" + s);
    }

    @Override
    public void onVideoAdPlayEnd(String s) {
        SigmobRewardedVideoAdapter.LOG.log("SigmobMediationRewardedVideoAdPlacement onVideoAdPlayEnd" + "placementId:" + s);
    }

    @Override
    public void onVideoAdPlayError(WindAdError windAdError, String s) {
        SigmobRewardedVideoAdapter.LOG.log("SigmobMediationRewardedVideoAdPlacement onVideoAdPlayError windAdError:" + windAdError + " placementId:" + s);
    }

    @Override
    public void onVideoAdPlayStart(String s) {
        SigmobRewardedVideoAdapter.LOG.log("SigmobMediationRewardedVideoAdPlacement onVideoAdPlayStart" + "placementId:" + s);
    }

    @Override
    public void onVideoAdPreLoadFail(String s) {
        SigmobRewardedVideoAdapter.LOG.log("SigmobMediationRewardedVideoAdPlacement onVideoAdPreLoadFail" + "placementId:" + s);
    }

    @Override
    public void onVideoAdPreLoadSuccess(String s) {
        SigmobRewardedVideoAdapter.LOG.log("SigmobMediationRewardedVideoAdPlacement onVideoAdPreLoadSuccess" + "placementId:" + s);
    }
}
