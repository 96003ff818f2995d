// Stand-in for the HyAdX SDK's listener of image and motivate-video ads.
package com.hytt.hyadxopensdk.interfoot;

public interface HyAdXOpenListener extends HyAdXOpenBannerListener {

    /** A motivate video played to its end: the reward is earned. */
    void onAdReward();
}
