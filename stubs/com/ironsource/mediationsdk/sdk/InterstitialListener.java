// Stand-in for the IronSource SDK (not served): the events of the mediated interstitial.
package com.ironsource.mediationsdk.sdk;

public interface InterstitialListener {
    void onInterstitialAdReady();

    void onInterstitialAdLoadFailed(int errorCode);

    void onInterstitialAdOpened();

    void onInterstitialAdClosed();
}
