package com.ads.mediation;

/**
 * Display events of a splash network adapter. {@code onAdClosed} is the splash's click (the
 * network adapters call it {@code X()}); {@code I()} is shown and {@code T()} dismissed.
 */
public interface AdViewCallback {

    void onAdShown();

    void onAdDismissed();

    void onAdClosed();

    default void I() {
        onAdShown();
    }

    default void X() {
        onAdClosed();
    }

    default void T() {
        onAdDismissed();
    }
}
