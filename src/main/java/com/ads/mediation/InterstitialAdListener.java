package com.ads.mediation;

/** An interstitial's load and display events, as InterstitialAdHost reports them. */
public interface InterstitialAdListener {

    void onAdLoaded();

    void onAdLoadFailed(ErrorInfo error);

    void onAdShown(AdData adData);

    void onAdShowFailed(ErrorInfo error);

    void onAdImpressed(AdData adData);

    void onAdClicked(AdData adData);

    void onAdDismissed(AdData adData);

    void onAdVideoEnd(AdData adData);
}
