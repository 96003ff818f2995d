// Stand-in for the ByteDance ads SDK's rewarded video (not served): a video played to its end verifies the reward named at load (name and amount) before it closes.
package com.bytedance.sdk.openadsdk;

import android.app.Activity;

public class TTRewardVideoAd extends TTVideoAd {
    private final String rewardName;
    private final int rewardAmount;
    private RewardAdInteractionListener listener;

    TTRewardVideoAd(String rewardName, int rewardAmount) {
        this.rewardName = rewardName;
        this.rewardAmount = rewardAmount;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void showRewardVideoAd(Activity activity) {
        play(activity);
    }

    @Override
    void shown() {
        if (listener != null) listener.onAdShow();
    }

    @Override
    void clicked() {
        if (listener != null) listener.onAdVideoBarClick();
    }

    @Override
    void completed() {
        if (listener == null) return;
        listener.onVideoComplete();
        listener.onRewardVerify(true, rewardAmount, rewardName);
        listener.onAdClose();
    }

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }
}
