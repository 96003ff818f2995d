package com.ads.mediation;

/**
 * Callback with a single start event.
 */
public interface AdStartCallback {
    /**
     * AdStartForwarder sends this to BaseNativeAd.trackStart with the ad's adKey.
     */
    void onAdStarted();
}
