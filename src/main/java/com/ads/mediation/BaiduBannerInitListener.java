/*
 * Receives the Baidu init result for the banner adapter. A failure becomes a load error carrying
 * the exception message, and success passes the stored context back through I.
 */
package com.ads.mediation;

import android.content.Context;

import com.anythink.network.baidu.BaiduATBannerAdapter;
import com.anythink.network.baidu.BaiduATInitManager;

/**
 * Init listener for the Baidu banner adapter.
 */
public final class BaiduBannerInitListener implements BaiduATInitManager.InitCallback {

    final BaiduATBannerAdapter adapter;
    final Context        context;

    public BaiduBannerInitListener(BaiduATBannerAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final void onError(Throwable e) {
        // The error code is empty, and a Throwable without a message forwards null as the message.
        if (BaiduATBannerAdapter.s(adapter) != null)
            BaiduATBannerAdapter.H(adapter).onLoadError("", e.getMessage());
    }

    @Override
    public final void onSuccess() {
        BaiduATBannerAdapter.I(adapter, context);
    }
}
