package com.ads.mediation;

import android.content.Context;

import com.anythink.network.baidu.BaiduATAdapter;
import com.anythink.network.baidu.BaiduATInitManager;

/**
 * Init listener for the Baidu native adapter. On error it forwards the
 * message to the adapter's load listener; on success it hands the context
 * back to the adapter.
 */
public final class BaiduInitListener implements BaiduATInitManager.InitCallback {

    final BaiduATAdapter adapter;
    final Context        context;

    public BaiduInitListener(BaiduATAdapter adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    @Override
    public final void onError(Throwable e) {
        // Initialization failure is reported as a load error with an empty code and the
        // throwable's message, which may be null.
        if (BaiduATAdapter.n(adapter) != null)
            BaiduATAdapter.W(adapter).onLoadError("", e.getMessage());
    }

    @Override
    public final void onSuccess() {
        // Success only passes the stored context back to the adapter.
        BaiduATAdapter.I(adapter, context);
    }
}
