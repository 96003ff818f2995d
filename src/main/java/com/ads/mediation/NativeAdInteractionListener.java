package com.ads.mediation;

/**
 * Listener for native ad interaction events.
 */
public interface NativeAdInteractionListener {
    void onAdShown();
    /**
     * NativeAdEventForwarder passes progress to trackProgress with no range check.
     */
    void onProgress(int progress);
    void onAdClosed();
    void onAdClicked();
    void onPlayEnd();
}
