// Stand-in for the anythink mediation SDK's ByteDance network (com.anythink.network.toutiao): its native adapter.
package com.anythink.network.toutiao;

import android.content.Context;

import com.ads.mediation.ExpressAdRenderCallback;
import com.ads.mediation.LoadCallback;
import com.ads.mediation.NotReadyNetworkAdapter;
import com.ads.mediation.ToutiaoDrawFeedAdLoader;
import com.ads.mediation.ToutiaoFeedAdLoader;
import com.ads.mediation.ToutiaoNativeAdBatchLoader;
import com.ads.mediation.ToutiaoNativeAdLoader;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Inits ByteDance, then loads the source's native ads: its {@code unit_type} {@code feed} loads
 * feed ads, {@code draw} draw feed ads, {@code express} template ads (each rendered before the
 * batch is reported), any other native ads (one, or a batch when {@code ad_count} asks for more).
 * {@code video} {@code 1} lets video ads play.
 */
public class TTATAdapter extends NotReadyNetworkAdapter {

    /** The source's unit id. */
    public String I;

    @Override
    public void loadCustomNetworkAd(final Context context, final Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        I = TTATInitManager.string(serverExtras, "unit_id");
        TTATInitManager.getInstance().initSDK(context, serverExtras, () -> {
            try {
                load(context, serverExtras);
            } catch (Throwable th) {
                if (mLoadListener != null) mLoadListener.I("", th.getMessage());
            }
        });
    }

    void load(final Context context, Map<String, Object> extras) {
        TTAdNative adNative = TTATInitManager.adNative(context);
        boolean useVideo = "1".equals(TTATInitManager.string(extras, "video"));
        String unitType = TTATInitManager.string(extras, "unit_type");
        AdSlot slot = TTATInitManager.slot(extras, 640, 320);
        if ("feed".equals(unitType)) {
            adNative.loadFeedAd(slot, new ToutiaoFeedAdLoader(this, context, useVideo, null, 0));
        } else if ("draw".equals(unitType)) {
            adNative.loadDrawFeedAd(slot, new ToutiaoDrawFeedAdLoader(this, context, useVideo, null, 0));
        } else if ("express".equals(unitType)) {
            adNative.loadNativeExpressAd(slot, new TTAdNative.NativeExpressAdListener() {
                @Override
                public void onError(int code, String message) {
                    if (mLoadListener != null) mLoadListener.I(String.valueOf(code), message);
                }

                @Override
                public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                    int[] pending = {ads.size()};
                    List loaded = new ArrayList();
                    for (TTNativeExpressAd ad : ads) {
                        ad.setExpressInteractionListener(new ExpressAdRenderCallback(TTATAdapter.this, pending, loaded,
                                new TTATNativeExpressAd(context, ad)));
                        ad.render();
                    }
                }
            });
        } else if (TTATInitManager.number(extras, "ad_count", 1) > 1) {
            adNative.loadNativeAd(slot, new ToutiaoNativeAdBatchLoader(this, context, useVideo, null, 0));
        } else {
            adNative.loadNativeAd(slot, new ToutiaoNativeAdLoader(this, context, useVideo, null, 0));
        }
    }

    public static LoadCallback r(TTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback U(TTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback h(TTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback a(TTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback d(TTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback e(TTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback A(TTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback g(TTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback K(TTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback m(TTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback n(TTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback W(TTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback c(TTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback f(TTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback k(TTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback i(TTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback b(TTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback M(TTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback V(TTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback J(TTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback s(TTATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback H(TTATAdapter adapter) { return adapter.mLoadListener; }

    @Override
    public String getNetworkName() {
        return "Toutiao";
    }

    @Override
    public void destory() {
    }
}
