// Stand-in for the HyAdX SDK's listener of image and motivate-video ads.
package com.hytt.hyadxopensdk.interfoot;

public interface HyAdXOpenListener {
    void onAdLoaded();

    void onAdFailed(int code, String message);

    void onAdShow();

    void onAdClick();

    void onAdClose();

    /** A motivate video played to its end: the reward is earned. */
    void onAdReward();
}
