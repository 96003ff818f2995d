// Stand-in for the HyAdX SDK's banner listener.
package com.hytt.hyadxopensdk.interfoot;

public interface HyAdXOpenBannerListener {
    void onAdLoaded();

    void onAdFailed(int code, String message);

    void onAdShow();

    void onAdClick();

    void onAdClose();
}
