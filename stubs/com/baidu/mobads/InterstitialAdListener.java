// Stand-in for the Baidu ads SDK's interstitial listener.
package com.baidu.mobads;

public interface InterstitialAdListener {
    void onAdClick(InterstitialAd ad);

    void onAdDismissed();

    void onAdFailed(String message);

    void onAdPresent();

    void onAdReady();
}
