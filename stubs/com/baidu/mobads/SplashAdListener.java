// Stand-in for the Baidu ads SDK's splash listener.
package com.baidu.mobads;

public interface SplashAdListener {
    void onAdDismissed();

    void onAdPresent();

    void onAdClick();

    void onAdFailed(String message);
}
