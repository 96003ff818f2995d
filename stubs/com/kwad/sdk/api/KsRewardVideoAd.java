// Stand-in for the Kuaishou ads SDK's rewarded video (not served): a video played to its end verifies the reward before the page is dismissed.
package com.kwad.sdk.api;

import android.app.Activity;

public class KsRewardVideoAd extends KsVideoAd {
    private RewardAdInteractionListener listener;

    KsRewardVideoAd() {
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity, KsVideoPlayConfig config) {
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
        listener.onRewardVerify();
        listener.onPageDismiss();
    }

    public interface RewardAdInteractionListener {
        void onAdClicked();

        void onPageDismiss();

        void onRewardVerify();

        void onVideoPlayEnd();

        void onVideoPlayError(int code, int extra);

        void onVideoPlayStart();
    }
}
