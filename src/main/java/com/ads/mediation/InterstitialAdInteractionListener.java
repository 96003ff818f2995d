/*
 * Forwards click, dismiss and show events of a classic interstitial ad to the adapter. Each event
 * checks one accessor for null before calling through another, so the event is dropped when that
 * check finds null.
 */
package com.ads.mediation;

import com.anythink.network.toutiao.TTATInterstitialAdapter;
import com.bytedance.sdk.openadsdk.TTInteractionAd;

public final class InterstitialAdInteractionListener implements TTInteractionAd.AdInteractionListener {

    final TTATInterstitialAdapter adapter;

    public InterstitialAdInteractionListener(TTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdClicked() {
        if (TTATInterstitialAdapter.n(this.adapter) != null) {
            TTATInterstitialAdapter.W(this.adapter).q();
        }
    }

    @Override
    public final void onAdDismiss() {
        if (TTATInterstitialAdapter.K(this.adapter) != null) {
            TTATInterstitialAdapter.m(this.adapter).T();
        }
    }

    @Override
    public final void onAdShow() {
        if (TTATInterstitialAdapter.c(this.adapter) != null) {
            TTATInterstitialAdapter.f(this.adapter).n();
        }
    }
}
