/*
 * Relays click, show and render events of an express banner ad to the adapter. A successful render
 * first stores the rendered view in the adapter's field m and then notifies the adapter with an
 * empty AdEvent array.
 */
package com.ads.mediation;

import android.view.View;

import com.anythink.network.toutiao.TTATBannerAdapter;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

public final class BannerExpressInteractionListener implements TTNativeExpressAd.ExpressAdInteractionListener {

    final TTATBannerAdapter adapter;

    public BannerExpressInteractionListener(TTATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onAdClicked(View view, int i) {
        if (TTATBannerAdapter.i(this.adapter) != null) {
            TTATBannerAdapter.b(this.adapter).T();
        }
    }

    @Override
    public final void onAdShow(View view, int i) {
        if (TTATBannerAdapter.M(this.adapter) != null) {
            TTATBannerAdapter.r(this.adapter).X();
        }
    }

    @Override
    public final void onRenderFail(View view, String message, int code) {
        // A render failure is reported like a load error, with the numeric code turned into a
        // string.
        if (TTATBannerAdapter.U(this.adapter) != null) {
            TTATBannerAdapter.h(this.adapter).I(String.valueOf(code), message);
        }
    }

    @Override
    public final void onRenderSuccess(View view, float f, float f2) {
        // The view is stored before notification, so code reached by the notification can already
        // read it from m.
        this.adapter.m = view;
        if (TTATBannerAdapter.a(this.adapter) != null) {
            TTATBannerAdapter.d(this.adapter).I(new AdEvent[0]);
        }
    }
}
