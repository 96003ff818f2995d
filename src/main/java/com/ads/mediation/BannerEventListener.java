package com.ads.mediation;

/**
 * Display events of a banner network adapter. The network adapters call the short names
 * ({@code X} shown, {@code T} clicked, {@code I} closed).
 */
public interface BannerEventListener {

    void onBannerShown();

    void onBannerClicked();

    void onBannerClosed();

    default void X() { onBannerShown(); }

    default void T() { onBannerClicked(); }

    default void I() { onBannerClosed(); }
}
