// Stand-in for the anythink mediation SDK's ByteDance network (com.anythink.network.toutiao): its banner adapter.
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.ads.mediation.BannerAdInteractionListener;
import com.ads.mediation.BannerDislikeCallback;
import com.ads.mediation.BannerEventListener;
import com.ads.mediation.BannerExpressAdLoader;
import com.ads.mediation.BannerExpressInteractionListener;
import com.ads.mediation.BannerLoadAfterInit;
import com.ads.mediation.BannerNetworkAdapter;
import com.ads.mediation.BannerViewHolder;
import com.ads.mediation.LoadCallback;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTBannerAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.Map;

/**
 * Inits ByteDance, then loads its banner of the source's unit id: a template (express) banner of
 * the source's {@code width} x {@code height}, or with {@code unit_type} {@code banner} its older
 * banner. The banner view scales the rendered banner to its parent.
 */
public class TTATBannerAdapter extends BannerNetworkAdapter {

    /** The loading context. */
    public Context K;
    /** The carousel interval, in ms. */
    public int V;
    /** The template banner's listener. */
    public TTNativeExpressAd.ExpressAdInteractionListener k;
    /** The rendered banner view. */
    public View m;
    /** The banner's width and height. */
    public int A;
    public int g;
    TTNativeExpressAd expressAd;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        K = context;
        A = TTATInitManager.number(serverExtras, "width", 600);
        g = TTATInitManager.number(serverExtras, "height", 90);
        V = TTATInitManager.number(serverExtras, "refresh_time", 0);
        k = new BannerExpressInteractionListener(this);
        TTATInitManager.getInstance().initSDK(context, serverExtras, new BannerLoadAfterInit(this, context, serverExtras));
    }

    public static void I(final TTATBannerAdapter adapter, Context context, Map extras) {
        TTAdNative adNative = TTATInitManager.adNative(context);
        if (!"banner".equals(TTATInitManager.string(extras, "unit_type"))) {
            adNative.loadBannerExpressAd(TTATInitManager.slot(extras, adapter.A, adapter.g), new BannerExpressAdLoader(adapter));
            return;
        }
        adNative.loadBannerAd(TTATInitManager.slot(extras, adapter.A, adapter.g), new TTAdNative.BannerAdListener() {
            @Override
            public void onError(int code, String message) {
                if (adapter.mLoadListener != null) adapter.mLoadListener.I(String.valueOf(code), message);
            }

            @Override
            public void onBannerAdLoad(TTBannerAd ad) {
                ad.setBannerInteractionListener(new BannerAdInteractionListener(adapter));
                adapter.m = ad.getBannerView();
                if (adapter.mLoadListener != null) adapter.mLoadListener.I();
            }
        });
    }

    public static void I(TTATBannerAdapter adapter, TTNativeExpressAd ad) {
        adapter.expressAd = ad;
    }

    public static void I(TTATBannerAdapter adapter, Activity activity, TTNativeExpressAd ad) {
        ad.setDislikeCallback(activity, new BannerDislikeCallback(adapter));
    }

    public static TTNativeExpressAd s(TTATBannerAdapter adapter) { return adapter.expressAd; }

    public static LoadCallback V(TTATBannerAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback J(TTATBannerAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback H(TTATBannerAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback k(TTATBannerAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback U(TTATBannerAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback h(TTATBannerAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback a(TTATBannerAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback d(TTATBannerAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback l(TTATBannerAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback o(TTATBannerAdapter adapter) { return adapter.mLoadListener; }

    public static BannerEventListener K(TTATBannerAdapter adapter) { return adapter.mImpressionListener; }

    public static BannerEventListener m(TTATBannerAdapter adapter) { return adapter.mImpressionListener; }

    public static BannerEventListener A(TTATBannerAdapter adapter) { return adapter.mImpressionListener; }

    public static BannerEventListener g(TTATBannerAdapter adapter) { return adapter.mImpressionListener; }

    public static BannerEventListener e(TTATBannerAdapter adapter) { return adapter.mImpressionListener; }

    public static BannerEventListener j(TTATBannerAdapter adapter) { return adapter.mImpressionListener; }

    public static BannerEventListener i(TTATBannerAdapter adapter) { return adapter.mImpressionListener; }

    public static BannerEventListener b(TTATBannerAdapter adapter) { return adapter.mImpressionListener; }

    public static BannerEventListener M(TTATBannerAdapter adapter) { return adapter.mImpressionListener; }

    public static BannerEventListener r(TTATBannerAdapter adapter) { return adapter.mImpressionListener; }

    @Override
    public View getBannerView() {
        return m != null ? new BannerViewHolder(K, this) : null;
    }

    @Override
    public String getNetworkName() {
        return "Toutiao";
    }

    @Override
    public boolean isAdReady() {
        return m != null;
    }

    @Override
    public void destory() {
        if (expressAd != null) expressAd.destroy();
        expressAd = null;
        m = null;
    }
}
