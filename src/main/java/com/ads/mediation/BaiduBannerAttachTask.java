/*
 * Places the Baidu adapter's banner view, its K field, into the adapter's container, centered.
 */
package com.ads.mediation;

import android.widget.FrameLayout;

import com.anythink.network.baidu.BaiduATBannerAdapter;

/**
 * Adds the adapter's banner view to its container, centered (gravity 17).
 */
public final class BaiduBannerAttachTask implements Runnable {

    final BaiduATBannerAdapter adapter;

    public BaiduBannerAttachTask(BaiduATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        // When V returns null nothing is added and the container stays unchanged.
        if (BaiduATBannerAdapter.V(adapter) != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(-2, -2);
            params.gravity = 17;
            BaiduATBannerAdapter.J(adapter).addView(adapter.K, params);
        }
    }
}
