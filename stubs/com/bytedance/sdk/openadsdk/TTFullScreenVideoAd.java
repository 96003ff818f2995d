// Stand-in for the ByteDance ads SDK's full-screen video (not served).
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTFullScreenVideoAd extends TTVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    TTFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showFullScreenVideoAd(Activity activity) {
        play(activity);
    }

    @Override
    void shown() {
        if (listener != null) listener.onAdShow();
    }

    /**
     * The full-screen video always plays to its end, so onSkippedVideo is never called here,
     * unlike the SDK, where a viewer can skip.
     */
    @Override
    void clicked() {
        if (listener != null) listener.onAdVideoBarClick();
    }

    @Override
    void completed() {
        if (listener == null) return;
        listener.onVideoComplete();
        listener.onAdClose();
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onSkippedVideo();
    }
}
