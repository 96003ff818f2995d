/*
 * Tracks the render result of one express native ad in a batch. All callbacks of a batch share the
 * pendingCount array and the loadedAds list. Every render result decrements the shared count, and
 * each success also adds its ad to the list. The result that brings the count to zero reports the
 * whole batch to the adapter, once.
 */
package com.ads.mediation;

import android.view.View;

import com.anythink.network.toutiao.TTATAdapter;
import com.anythink.network.toutiao.TTATNativeExpressAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.List;

public final class ExpressAdRenderCallback implements TTNativeExpressAd.ExpressAdInteractionListener {

    final TTATAdapter adapter;

    final TTATNativeExpressAd expressAd;

    final List loadedAds;

    // Number of ads in the batch still waiting for a render result
    final int[] pendingCount;

    /**
     * The caller must set pendingCount[0] to the batch size and give every callback of the batch
     * the same array and list; otherwise the count never reaches zero at the right moment.
     */
    public ExpressAdRenderCallback(TTATAdapter adapter, int[] pendingCount, List loadedAds, TTATNativeExpressAd expressAd) {
        this.adapter = adapter;
        this.pendingCount = pendingCount;
        this.loadedAds = loadedAds;
        this.expressAd = expressAd;
    }

    @Override
    public final void onAdClicked(View view, int type) {
    }

    @Override
    public final void onAdShow(View view, int type) {
    }

    @Override
    public final void onRenderFail(View view, String msg, int code) {
        // Example with 3 ads that fail, succeed, fail: the count goes 2, 1, 0. The last call finds
        // one loaded ad and reports success, even though its own render failed.
        this.pendingCount[0]--;
        if (this.pendingCount[0] == 0) {
            // The batch counts as a failure only when no ad rendered, and the failure carries only
            // the code and message of the last failed render.
            if (this.loadedAds.size() == 0) {
                if (TTATAdapter.r(this.adapter) != null) {
                    TTATAdapter.U(this.adapter).I(String.valueOf(code), msg);
                }
            } else if (TTATAdapter.h(this.adapter) != null) {
                TTATAdapter.a(this.adapter).I((AdResult[]) this.loadedAds.toArray(new AdResult[this.loadedAds.size()]));
            }
        }
    }

    @Override
    public final void onRenderSuccess(View view, float width, float height) {
        // The ad is added before the decrement, so the final report already includes it.
        this.loadedAds.add(this.expressAd);
        this.pendingCount[0]--;
        if (this.pendingCount[0] == 0 && TTATAdapter.d(this.adapter) != null) {
            TTATAdapter.e(this.adapter).I((AdResult[]) this.loadedAds.toArray(new AdResult[this.loadedAds.size()]));
        }
    }
}
