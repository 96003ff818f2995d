package com.ads.mediation;

/**
 * Display events of an interstitial network adapter. The network adapters call the short names
 * ({@code n} shown, {@code q} clicked, {@code T} closed, {@code I()} video start, {@code X} video
 * end, {@code I(code, msg)} show failed).
 */
public interface InterstitialEventListener {

    void onInterstitialShown();

    void onInterstitialClicked();

    void onInterstitialClosed();

    void onVideoStart();

    void onVideoEnd();

    void onShowFailed(String errorCode, String errorMsg);

    default void n() { onInterstitialShown(); }

    default void q() { onInterstitialClicked(); }

    default void T() { onInterstitialClosed(); }

    default void I() { onVideoStart(); }

    default void X() { onVideoEnd(); }

    default void I(String errorCode, String errorMsg) { onShowFailed(errorCode, errorMsg); }
}
