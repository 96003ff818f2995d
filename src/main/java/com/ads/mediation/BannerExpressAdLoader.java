/*
 * Receives the result of an express banner load. Errors and empty results reach the adapter as
 * failures. Otherwise the first ad is stored in the adapter, given its slide interval and
 * interaction listener, and rendered. With an Activity context, the ad is also handed to the
 * adapter together with that Activity. Render outcomes arrive later through the attached
 * interaction listener.
 */
package com.ads.mediation;

import android.app.Activity;

import com.anythink.network.toutiao.TTATBannerAdapter;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public final class BannerExpressAdLoader implements TTAdNative.NativeExpressAdListener {

    final TTATBannerAdapter adapter;

    public BannerExpressAdLoader(TTATBannerAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onError(int code, String message) {
        if (TTATBannerAdapter.V(this.adapter) != null) {
            // The numeric code becomes a string, the same form as the empty code sent for an empty
            // list.
            TTATBannerAdapter.J(this.adapter).I(String.valueOf(code), message);
        }
    }

    @Override
    public final void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
        // A null list and an empty list are both reported as a failure, with an empty code.
        if (ads == null || ads.size() <= 0) {
            if (TTATBannerAdapter.H(this.adapter) != null) {
                TTATBannerAdapter.k(this.adapter).I("", "Return Ad list is empty.");
            }
            return;
        }
        // Only the first ad of the list is kept.
        TTATBannerAdapter.I(this.adapter, ads.get(0));
        // Non-positive V values are replaced by 0 before use, so -5 becomes 0.
        if (this.adapter.V > 0) {
            TTATBannerAdapter.s(this.adapter).setSlideIntervalTime(this.adapter.V);
        } else {
            TTATBannerAdapter.s(this.adapter).setSlideIntervalTime(0);
        }
        // The listener is attached before render() starts rendering, and the render result is
        // reported through it.
        TTATBannerAdapter.s(this.adapter).setExpressInteractionListener(this.adapter.k);
        TTATBannerAdapter.s(this.adapter).render();
        // This extra adapter call happens only when K is an Activity; any other Context skips it.
        if (this.adapter.K instanceof Activity) {
            TTATBannerAdapter.I(this.adapter, (Activity) this.adapter.K, TTATBannerAdapter.s(this.adapter));
        }
    }
}
