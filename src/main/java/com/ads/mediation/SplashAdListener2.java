package com.ads.mediation;

/**
 * A splash's load and display events, as SplashAdController reports them to its caller.
 * {@code onAdClosed} is the splash's click and {@code onAdEnd} its dismissal.
 */
public interface SplashAdListener2 {

    void onAdReady();

    void onAdFailed(ErrorInfo error);

    void onAdShown(AdData adData);

    void onAdClosed(AdData adData);

    void onAdEnd(AdData adData);
}
