package com.ads.mediation;

import com.anythink.network.toutiao.TTATInterstitialAdapter;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTInteractionAd;

public final class InterstitialAdLoader implements TTAdNative.InteractionAdListener {

    final TTATInterstitialAdapter adapter;

    public InterstitialAdLoader(TTATInterstitialAdapter tTATInterstitialAdapter) {
        this.adapter = tTATInterstitialAdapter;
    }

    @Override
    public final void onError(int i, String str) {
        // Nothing is reported when TTATInterstitialAdapter.I returns null. The code is sent in
        // decimal.
        if (TTATInterstitialAdapter.I(this.adapter) != null) {
            TTATInterstitialAdapter.X(this.adapter).I(String.valueOf(i), str);
        }
    }

    @Override
    public final void onInteractionAdLoad(TTInteractionAd tTInteractionAd) {
        // The ad is stored before anything is reported, so it is in place when the adapter is
        // called.
        TTATInterstitialAdapter.I(this.adapter, tTInteractionAd);
        if (TTATInterstitialAdapter.T(this.adapter) != null) {
            TTATInterstitialAdapter.q(this.adapter).I(new AdEvent[0]);
        }
    }
}
