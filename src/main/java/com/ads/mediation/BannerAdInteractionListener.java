/*
 * Passes click and show events from a non-express banner ad to the owning TTATBannerAdapter, using
 * the adapter's static accessors.
 */
package com.ads.mediation;

import android.view.View;

import com.anythink.network.toutiao.TTATBannerAdapter;
import com.bytedance.sdk.openadsdk.TTBannerAd;

public final class BannerAdInteractionListener implements TTBannerAd.AdInteractionListener {

    final TTATBannerAdapter adapter;

    public BannerAdInteractionListener(TTATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdClicked(View view, int i) {
        // Each event calls through a second accessor only after a first accessor returned
        // non-null; when the first returns null, the event is dropped.
        if (TTATBannerAdapter.K(this.adapter) != null) {
            TTATBannerAdapter.m(this.adapter).T();
        }
    }

    @Override
    public final void onAdShow(View view, int i) {
        if (TTATBannerAdapter.A(this.adapter) != null) {
            TTATBannerAdapter.g(this.adapter).X();
        }
    }
}
