/*
 * A single listener, shared by every SigmobFullScreenAdapter, that turns Sigmob full-screen video
 * events into mediation callbacks. Sigmob reports only a placement id, so each handler looks that
 * id up in the adapter's static callbacksByPlacement and instances maps, which getCallbacks and
 * getInstance fill. Only click and close reach callbacks; load, preload and play events are only
 * logged.
 */
package com.ads.mediation;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.fullscreenvideo.WindFullScreenVideoAdListener;

/**
 * Sigmob  插屏广告
 */
final class SigmobFullScreenListener implements WindFullScreenVideoAdListener {

    @Override
    public void onFullScreenVideoAdClicked(String placementId) {
        SigmobFullScreenAdapter.LOG.log("SigmobMediationInterstitialPlacement onFullScreenVideoAdClicked placementId:" + placementId);
        // Either lookup can be null if no adapter for this placement has been created or loaded. A
        // missing callback list skips the notify, and a missing adapter is passed on as null.
        AdCallbackList<AdEvent2> callback = SigmobFullScreenAdapter.callbacksByPlacement.get(placementId);
        SigmobFullScreenAdapter adapter = SigmobFullScreenAdapter.instances.get(placementId);
        if (callback != null) callback.notifyClicked(adapter);
    }

    @Override
    public void onFullScreenVideoAdClosed(String placementId) {
        SigmobFullScreenAdapter.LOG.log("SigmobMediationInterstitialPlacement onFullScreenVideoAdClosed placementId:" + placementId);
        AdCallbackList<AdEvent2> callback = SigmobFullScreenAdapter.callbacksByPlacement.get(placementId);
        SigmobFullScreenAdapter adapter = SigmobFullScreenAdapter.instances.get(placementId);
        // Settings come from the adapter's last load, even one that was rejected, through
        // getOption.
        AdSettings2 settings = adapter != null ? (AdSettings2) adapter.getOption(StringConstants2.KEY_SETTINGS) : null;
        // A reward is reported before the close only when the last settings' client key equals
        // VALUE_INTERSTITIAL, ignoring case. With no adapter or no settings, only the close is
        // sent.
        if (callback != null
                && settings != null
                && StringConstants2.VALUE_INTERSTITIAL.equalsIgnoreCase(settings.getClientKey())) {
            callback.notifyRewarded(adapter, new AdClosedEvent());
        }

        if (callback != null) callback.notifyClosed(adapter);
    }

    @Override
    public void onFullScreenVideoAdLoadError(WindAdError windAdError, String placementId) {
        // A load failure is only logged here. load has already reported code 100006, so no further
        // failure reaches callbacks from this path.
        SigmobFullScreenAdapter.LOG.log("SigmobMediationInterstitialPlacement onFullScreenVideoAdLoadError windAdError:" + windAdError + " placementId:" + placementId);
    }

    @Override
    public void onFullScreenVideoAdLoadSuccess(String placementId) {
        SigmobFullScreenAdapter.LOG.log("SigmobMediationInterstitialPlacement onFullScreenVideoAdLoadSuccess placementId:" + placementId);

    }

    @Override
    public void onFullScreenVideoAdPlayEnd(String placementId) {
        SigmobFullScreenAdapter.LOG.log("SigmobMediationInterstitialPlacement onFullScreenVideoAdPlayEnd placementId:" + placementId);

    }

    @Override
    public void onFullScreenVideoAdPlayError(WindAdError windAdError, String placementId) {
        SigmobFullScreenAdapter.LOG.log("SigmobMediationInterstitialPlacement onFullScreenVideoAdPlayError windAdError:" + windAdError + " placementId:" + placementId);

    }

    @Override
    public void onFullScreenVideoAdPlayStart(String placementId) {
        SigmobFullScreenAdapter.LOG.log("SigmobMediationInterstitialPlacement onFullScreenVideoAdPlayStart placementId:" + placementId);

    }

    @Override
    public void onFullScreenVideoAdPreLoadFail(String placementId) {
        SigmobFullScreenAdapter.LOG.log("SigmobMediationInterstitialPlacement onFullScreenVideoAdPreLoadFail placementId:" + placementId);

    }

    @Override
    public void onFullScreenVideoAdPreLoadSuccess(String placementId) {
        SigmobFullScreenAdapter.LOG.log("SigmobMediationInterstitialPlacement onFullScreenVideoAdPreLoadSuccess placementId:" + placementId);

    }
}
