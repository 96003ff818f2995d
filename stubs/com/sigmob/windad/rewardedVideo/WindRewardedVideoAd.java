// Stand-in for the Sigmob ads SDK's rewarded video ads (not served): one shared instance, ads by placement id; a video played to its end closes as complete.
package com.sigmob.windad.rewardedVideo;

import android.app.Activity;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindVideoAds;

import java.util.HashMap;

public class WindRewardedVideoAd extends WindVideoAds {
    private static final WindRewardedVideoAd SHARED = new WindRewardedVideoAd();
    private WindRewardedVideoAdListener listener;

    public static WindRewardedVideoAd sharedInstance() {
        return SHARED;
    }

    public void setWindRewardedVideoAdListener(WindRewardedVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(Activity activity, WindRewardAdRequest request) {
        load(request.placementId);
    }

    public boolean show(Activity activity, String placementId, HashMap<String, String> options) {
        return play(activity, placementId);
    }

    @Override
    protected void loaded(String placementId) {
        if (listener != null) listener.onVideoAdLoadSuccess(placementId);
    }

    @Override
    protected void loadFailed(WindAdError error, String placementId) {
        if (listener != null) listener.onVideoAdLoadError(error, placementId);
    }

    @Override
    protected void playStarted(String placementId) {
        if (listener != null) listener.onVideoAdPlayStart(placementId);
    }

    @Override
    protected void clicked(String placementId) {
        if (listener != null) listener.onVideoAdClicked(placementId);
    }

    @Override
    protected void playEnded(String placementId) {
        if (listener == null) return;
        listener.onVideoAdPlayEnd(placementId);
        // The close info is always marked complete in this stub, unlike the real SDK, where it
        // reports whether the reward condition was actually met.
        listener.onVideoAdClosed(new WindRewardInfo(true), placementId);
    }
}
