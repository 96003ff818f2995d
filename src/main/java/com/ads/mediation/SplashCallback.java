package com.ads.mediation;

/**
 * Lifecycle callbacks for a splash ad host. SplashCallbackRelay implements them by posting each
 * event to the host's callback.
 */
public interface SplashCallback {

    void onAdStart();

    void onAdSuccess(AdData adData);

    void onAdFailure(ErrorInfo error);

    void onAdFailureWithAd(ErrorInfo error, AdData adData);

    void onAdClose(AdData adData);

    void onAdClick(AdData adData);

    void onAdExpose(AdData adData);

    void onAdImpress(AdData adData);
}
