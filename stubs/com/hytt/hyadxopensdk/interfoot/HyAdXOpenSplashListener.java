// Stand-in for the HyAdX SDK's splash listener.
package com.hytt.hyadxopensdk.interfoot;

public interface HyAdXOpenSplashListener {
    void onAdLoaded();

    void onAdFailed(int code, String message);

    void onAdShow();

    void onAdClick();

    void onAdSkip();

    void onAdTimeOver();
}
