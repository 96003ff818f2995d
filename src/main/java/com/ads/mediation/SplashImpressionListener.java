package com.ads.mediation;

/**
 * Listener that SplashAdBase.internalShow stores before show, for reporting display-time events
 * such as errors with a code and message.
 */
public interface SplashImpressionListener {

    void onAdShow();

    void onAdError(String errorCode, String errorMessage);

    void onAdClose();

    void onAdSkip();

    void onAdTimeout();

    void onAdDismiss();
}
