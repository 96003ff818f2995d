/*
 * Handles the result of a classic interstitial load. An error reaches the adapter as a failure
 * with the numeric code turned into a string. A loaded ad is stored in the adapter, and success is
 * then reported with an empty AdEvent array.
 */
package com.ads.mediation;

import com.anythink.network.toutiao.TTATInterstitialAdapter;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTInteractionAd;

public final class InterstitialAdLoader implements TTAdNative.InteractionAdListener {

    final TTATInterstitialAdapter adapter;

    public InterstitialAdLoader(TTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onError(int code, String message) {
        if (TTATInterstitialAdapter.I(this.adapter) != null) {
            TTATInterstitialAdapter.X(this.adapter).I(String.valueOf(code), message);
        }
    }

    @Override
    public final void onInteractionAdLoad(TTInteractionAd ad) {
        // The ad is stored before the null check, so it is kept even when no success is reported.
        TTATInterstitialAdapter.I(this.adapter, ad);
        if (TTATInterstitialAdapter.T(this.adapter) != null) {
            TTATInterstitialAdapter.q(this.adapter).I(new AdEvent[0]);
        }
    }
}
