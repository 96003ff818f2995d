// Stand-in for the Kuaishou ads SDK's full-screen video (not served).
package com.kwad.sdk.api;

import android.app.Activity;

public class KsFullScreenVideoAd extends KsVideoAd {
    private FullScreenVideoAdInteractionListener listener;

    KsFullScreenVideoAd() {
    }

    public void setFullScreenVideoAdInteractionListener(FullScreenVideoAdInteractionListener listener) {
        this.listener = listener;
    }

    /**
     * This stub ignores the config, while the real SDK applies its play options, such as sound.
     */
    public void showFullScreenVideoAd(Activity activity, KsVideoPlayConfig config) {
        play(activity);
    }

    @Override
    void playStarted() {
        if (listener != null) listener.onVideoPlayStart();
    }

    @Override
    void clicked() {
        if (listener != null) listener.onAdClicked();
    }

    @Override
    void playEnded() {
        if (listener == null) return;
        listener.onVideoPlayEnd();
        listener.onPageDismiss();
    }

    public interface FullScreenVideoAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onSkippedVideo();

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayStart();
    }
}
