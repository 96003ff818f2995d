/*
 * Handles the banner's dislike dialog. Only a selection reaches the adapter; cancel and refuse do
 * nothing.
 */
package com.ads.mediation;

import com.anythink.network.toutiao.TTATBannerAdapter;
import com.bytedance.sdk.openadsdk.TTAdDislike;

public final class BannerDislikeCallback implements TTAdDislike.DislikeInteractionCallback {

    final TTATBannerAdapter adapter;

    public BannerDislikeCallback(TTATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onCancel() {
    }

    @Override
    public final void onRefuse() {
    }

    @Override
    public final void onSelected(int i, String str) {
        // The selected index and reason text are not forwarded. The adapter is told only that a
        // selection happened, and only when e returns non-null.
        if (TTATBannerAdapter.e(this.adapter) != null) {
            TTATBannerAdapter.j(this.adapter).I();
        }
    }
}
