/*
 * Handles a full-screen video load in two stages. The loaded ad is stored in the adapter, and the
 * adapter is notified with no arguments. Once the video is cached, an empty AdEvent array is sent,
 * and the init manager is given the tracking value and the adapter's k value.
 */
package com.ads.mediation;

import com.anythink.network.toutiao.TTATInitManager;
import com.anythink.network.toutiao.TTATInterstitialAdapter;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;

public final class FullScreenVideoLoader implements TTAdNative.FullScreenVideoAdListener {

    final TTATInterstitialAdapter adapter;

    public FullScreenVideoLoader(TTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onError(int code, String message) {
        if (TTATInterstitialAdapter.A(this.adapter) != null) {
            TTATInterstitialAdapter.g(this.adapter).I(String.valueOf(code), message);
        }
    }

    @Override
    public final void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
        // The ad is stored even when the null check below skips the notification.
        TTATInterstitialAdapter.I(this.adapter, ad);
        if (TTATInterstitialAdapter.V(this.adapter) != null) {
            TTATInterstitialAdapter.J(this.adapter).I();
        }
    }

    @Override
    public final void onFullScreenVideoCached() {
        if (TTATInterstitialAdapter.s(this.adapter) != null) {
            TTATInterstitialAdapter.H(this.adapter).I(new AdEvent[0]);
        }
        // Exceptions from this call are swallowed, so they never propagate into the SDK callback
        // after the cached notification was sent.
        try {
            TTATInitManager.getInstance().I(this.adapter.getTrackingInfo().J(), TTATInterstitialAdapter.k(this.adapter));
        } catch (Exception e) {
        }
    }
}
