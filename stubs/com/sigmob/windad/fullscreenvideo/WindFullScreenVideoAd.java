// Stand-in for the Sigmob ads SDK's full-screen video ads (not served): one shared instance, ads by placement id.
package com.sigmob.windad.fullscreenvideo;

import android.app.Activity;

import com.sigmob.windad.WindAdError;
import com.sigmob.windad.WindVideoAds;

import java.util.HashMap;

public class WindFullScreenVideoAd extends WindVideoAds {
    private static final WindFullScreenVideoAd SHARED = new WindFullScreenVideoAd();
    private WindFullScreenVideoAdListener listener;

    public static WindFullScreenVideoAd sharedInstance() {
        return SHARED;
    }

    public void setWindFullScreenVideoAdListener(WindFullScreenVideoAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(Activity activity, WindFullScreenAdRequest request) {
        load(request.placementId);
    }

    public boolean show(Activity activity, String placementId, HashMap<String, String> options) {
        return play(activity, placementId);
    }

    @Override
    protected void loaded(String placementId) {
        if (listener != null) listener.onFullScreenVideoAdLoadSuccess(placementId);
    }

    @Override
    protected void loadFailed(WindAdError error, String placementId) {
        if (listener != null) listener.onFullScreenVideoAdLoadError(error, placementId);
    }

    @Override
    protected void playStarted(String placementId) {
        if (listener != null) listener.onFullScreenVideoAdPlayStart(placementId);
    }

    @Override
    protected void clicked(String placementId) {
        if (listener != null) listener.onFullScreenVideoAdClicked(placementId);
    }

    @Override
    protected void playEnded(String placementId) {
        if (listener == null) return;
        // In this stub the ad closes as soon as its video ends, with no user action; in the real
        // SDK the close callback comes only when the user dismisses the ad.
        listener.onFullScreenVideoAdPlayEnd(placementId);
        listener.onFullScreenVideoAdClosed(placementId);
    }
}
