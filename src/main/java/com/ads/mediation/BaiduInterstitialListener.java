package com.ads.mediation;

import com.anythink.network.baidu.BaiduATInterstitialAdapter;
import com.baidu.mobads.InterstitialAd;
import com.baidu.mobads.InterstitialAdListener;

/**
 * {@link InterstitialAdListener} for the Baidu interstitial adapter.
 *
 * <ul>
 *   <li>{@code onAdReady()}     → load listener, empty result array
 *   <li>{@code onAdFailed(msg)} → load listener error
 *   <li>{@code onAdPresent()}   → shown event
 *   <li>{@code onAdClick()}     → clicked event
 *   <li>{@code onAdDismissed()} → closed event
 * </ul>
 */
public final class BaiduInterstitialListener implements InterstitialAdListener {

    final BaiduATInterstitialAdapter adapter;

    public BaiduInterstitialListener(BaiduATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdClick(InterstitialAd ad) {
        if (BaiduATInterstitialAdapter.n(adapter) != null)
            BaiduATInterstitialAdapter.W(adapter).onInterstitialClicked();
    }

    @Override
    public final void onAdDismissed() {
        if (BaiduATInterstitialAdapter.c(adapter) != null)
            BaiduATInterstitialAdapter.f(adapter).onInterstitialClosed();
    }

    /**
     * Failure reports an empty error code and passes the SDK message unchanged.
     */
    @Override
    public final void onAdFailed(String message) {
        if (BaiduATInterstitialAdapter.K(adapter) != null)
            BaiduATInterstitialAdapter.m(adapter).onLoadError("", message);
    }

    /**
     * Present maps to shown and dismissed maps to closed. The ad argument to onAdClick is ignored.
     */
    @Override
    public final void onAdPresent() {
        if (BaiduATInterstitialAdapter.T(adapter) != null)
            BaiduATInterstitialAdapter.q(adapter).onInterstitialShown();
    }

    @Override
    public final void onAdReady() {
        // Readiness is reported as load success with an empty AdEvent array; no result objects are
        // created.
        if (BaiduATInterstitialAdapter.I(adapter) != null)
            BaiduATInterstitialAdapter.X(adapter).onAdsLoaded(new AdEvent[0]);
    }
}
