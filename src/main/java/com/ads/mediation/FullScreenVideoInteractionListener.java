/*
 * Relays playback events of a full-screen video shown as an interstitial to the adapter: show, bar
 * click, completion and close. Skipping does nothing. On close, it also passes a value from the
 * adapter's tracking info to the init manager singleton.
 */
package com.ads.mediation;

import com.anythink.network.toutiao.TTATInitManager;
import com.anythink.network.toutiao.TTATInterstitialAdapter;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public final class FullScreenVideoInteractionListener implements TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {

    final TTATInterstitialAdapter adapter;

    public FullScreenVideoInteractionListener(TTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdClose() {
        if (TTATInterstitialAdapter.h(this.adapter) != null) {
            TTATInterstitialAdapter.a(this.adapter).T();
        }
        // Exceptions from the tracking info or the manager are swallowed, so close handling always
        // finishes after the adapter has been notified.
        try {
            TTATInitManager.getInstance().I(this.adapter.getTrackingInfo().J());
        } catch (Exception e) {
        }
    }

    @Override
    public final void onAdShow() {
        if (TTATInterstitialAdapter.i(this.adapter) != null) {
            // Show leads to two calls in order, b(...).n() and then M(...).I(). A single null
            // check on i guards both.
            TTATInterstitialAdapter.b(this.adapter).n();
            TTATInterstitialAdapter.M(this.adapter).I();
        }
    }

    @Override
    public final void onAdVideoBarClick() {
        if (TTATInterstitialAdapter.r(this.adapter) != null) {
            TTATInterstitialAdapter.U(this.adapter).q();
        }
    }

    @Override
    public final void onSkippedVideo() {
    }

    @Override
    public final void onVideoComplete() {
        if (TTATInterstitialAdapter.d(this.adapter) != null) {
            TTATInterstitialAdapter.e(this.adapter).X();
        }
    }
}
