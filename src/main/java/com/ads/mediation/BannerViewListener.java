package com.ads.mediation;

/**
 * A banner view's load and display events (the TopOn banner listener's interface; the name
 * {@code BannerAdListener} belongs to the Unity banner callback).
 */
public interface BannerViewListener {

    void onAdLoaded();

    void onAdLoadFailed(ErrorInfo error);

    void onAdShown(AdData adData);

    void onAdShowFailed(ErrorInfo error);

    void onAdImpressed(AdData adData);

    void onAdClicked(AdData adData);

    void onAdDismissed(AdData adData);
}
