// Stand-in for the Baidu ads SDK's interstitial listener (not served).
package com.baidu.mobads;

public interface InterstitialAdListener {
    void onAdReady();

    void onAdFailed(String message);

    void onAdPresent();

    void onAdClick(InterstitialAd ad);

    void onAdDismissed();
}
