/*
 * Runs once SDK initialization finishes and starts the banner load with the stored context and
 * server extras. Any Throwable thrown by the load becomes a failure with an empty code and the
 * throwable's message.
 */
package com.ads.mediation;

import android.content.Context;

import com.anythink.network.toutiao.TTATBannerAdapter;

import java.util.Map;

public final class BannerLoadAfterInit implements InitFinishCallback {

    final Map serverExtras;

    final Context context;

    final TTATBannerAdapter adapter;

    public BannerLoadAfterInit(TTATBannerAdapter adapter, Context context, Map serverExtras) {
        this.adapter = adapter;
        this.context = context;
        this.serverExtras = serverExtras;
    }

    @Override
    public final void onFinish() {
        try {
            TTATBannerAdapter.I(this.adapter, this.context, this.serverExtras);
        } catch (Throwable e) {
            if (TTATBannerAdapter.l(this.adapter) != null) {
                // getMessage() may be null, and it is passed on unchanged.
                TTATBannerAdapter.o(this.adapter).I("", e.getMessage());
            }
        }
    }
}
