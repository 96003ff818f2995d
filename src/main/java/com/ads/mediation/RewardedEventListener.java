package com.ads.mediation;

/**
 * Display events of a rewarded-video network adapter. The network adapters call the short names
 * ({@code I()} play start, {@code X} play end, {@code n} reward, {@code q} clicked, {@code T}
 * closed, {@code I(code, msg)} play failed).
 */
public interface RewardedEventListener {

    void onVideoStart();

    void onVideoEnd();

    void onReward();

    void onClicked();

    void onClosed();

    void onPlayFailed(String errorCode, String errorMsg);

    default void I() { onVideoStart(); }

    default void X() { onVideoEnd(); }

    default void n() { onReward(); }

    default void q() { onClicked(); }

    default void T() { onClosed(); }

    default void I(String errorCode, String errorMsg) { onPlayFailed(errorCode, errorMsg); }
}
