/*
 * Handles an express interstitial load. It stores the first ad in the adapter and starts rendering
 * it. It then reports success with an empty AdEvent array and passes the tracking value and the
 * stored ad to the init manager.
 */
package com.ads.mediation;

import com.anythink.network.toutiao.TTATInitManager;
import com.anythink.network.toutiao.TTATInterstitialAdapter;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public final class InterstitialExpressAdLoader implements TTAdNative.NativeExpressAdListener {

    final TTATInterstitialAdapter adapter;

    public InterstitialExpressAdLoader(TTATInterstitialAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onError(int code, String message) {
        if (TTATInterstitialAdapter.j(this.adapter) != null) {
            TTATInterstitialAdapter.l(this.adapter).I(String.valueOf(code), message);
        }
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> list) {
        // There is no size check here: an empty list makes get(0) throw IndexOutOfBoundsException,
        // and any ads after the first are ignored.
        TTATInterstitialAdapter.I(this.adapter, list.get(0));
        TTATInterstitialAdapter.o(this.adapter).render();
        // Success is reported right after render() is called, without waiting for a render result.
        if (TTATInterstitialAdapter.p(this.adapter) != null) {
            TTATInterstitialAdapter.t(this.adapter).I(new AdEvent[0]);
        }
        // Exceptions from the tracking call are swallowed after success has already been reported.
        try {
            TTATInitManager.getInstance().I(this.adapter.getTrackingInfo().J(), TTATInterstitialAdapter.o(this.adapter));
        } catch (Exception e) {
        }
    }
}
