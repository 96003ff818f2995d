// Stand-in for the anythink mediation SDK's ByteDance network (com.anythink.network.toutiao): its interstitial adapter.
package com.anythink.network.toutiao;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.ads.mediation.FullScreenVideoInteractionListener;
import com.ads.mediation.FullScreenVideoLoader;
import com.ads.mediation.InterstitialAdInteractionListener;
import com.ads.mediation.InterstitialAdLoader;
import com.ads.mediation.InterstitialEventListener;
import com.ads.mediation.InterstitialExpressAdLoader;
import com.ads.mediation.InterstitialNetworkAdapter;
import com.ads.mediation.LoadCallback;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTInteractionAd;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;

import java.util.Map;

/**
 * Inits ByteDance, then loads its interstitial of the source's unit id: with {@code unit_type}
 * {@code video} a full-screen video, {@code express} a template interstitial, else its older
 * interstitial.
 */
public class TTATInterstitialAdapter extends InterstitialNetworkAdapter {

    TTFullScreenVideoAd videoAd;
    TTInteractionAd interactionAd;
    TTNativeExpressAd expressAd;

    @Override
    public void loadCustomNetworkAd(final Context context, final Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        TTATInitManager.getInstance().initSDK(context, serverExtras, () -> {
            try {
                TTAdNative adNative = TTATInitManager.adNative(context);
                String unitType = TTATInitManager.string(serverExtras, "unit_type");
                if ("video".equals(unitType)) {
                    adNative.loadFullScreenVideoAd(TTATInitManager.slot(serverExtras, 0, 0), new FullScreenVideoLoader(this));
                } else if ("express".equals(unitType)) {
                    adNative.loadInteractionExpressAd(TTATInitManager.slot(serverExtras, 300, 450), new InterstitialExpressAdLoader(this));
                } else {
                    adNative.loadInteractionAd(TTATInitManager.slot(serverExtras, 0, 0), new InterstitialAdLoader(this));
                }
            } catch (Throwable th) {
                if (mLoadListener != null) mLoadListener.I("", th.getMessage());
            }
        });
    }

    public static void I(TTATInterstitialAdapter adapter, TTFullScreenVideoAd ad) { adapter.videoAd = ad; }

    public static void I(TTATInterstitialAdapter adapter, TTInteractionAd ad) { adapter.interactionAd = ad; }

    public static void I(TTATInterstitialAdapter adapter, TTNativeExpressAd ad) { adapter.expressAd = ad; }

    public static TTFullScreenVideoAd k(TTATInterstitialAdapter adapter) { return adapter.videoAd; }

    public static TTNativeExpressAd o(TTATInterstitialAdapter adapter) { return adapter.expressAd; }

    public static LoadCallback A(TTATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback g(TTATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback V(TTATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback J(TTATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback s(TTATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback H(TTATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback I(TTATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback X(TTATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback T(TTATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback q(TTATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback j(TTATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback l(TTATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback p(TTATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback t(TTATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static InterstitialEventListener h(TTATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener a(TTATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener i(TTATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener b(TTATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener M(TTATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener r(TTATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener U(TTATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener d(TTATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener e(TTATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener n(TTATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener W(TTATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener K(TTATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener m(TTATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener c(TTATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener f(TTATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    /** Shows the loaded ad; a template interstitial reports its show, click and close itself. */
    @Override
    public void show(Activity activity) {
        if (videoAd != null) {
            videoAd.setFullScreenVideoAdInteractionListener(new FullScreenVideoInteractionListener(this));
            videoAd.showFullScreenVideoAd(activity);
        } else if (interactionAd != null) {
            interactionAd.setAdInteractionListener(new InterstitialAdInteractionListener(this));
            interactionAd.showInteractionAd(activity);
        } else if (expressAd != null) {
            expressAd.setExpressInteractionListener(new TTNativeExpressAd.AdInteractionListener() {
                @Override public void onAdClicked(View view, int type) { if (mImpressionListener != null) mImpressionListener.q(); }
                @Override public void onAdShow(View view, int type) { if (mImpressionListener != null) mImpressionListener.n(); }
                @Override public void onRenderFail(View view, String message, int code) { }
                @Override public void onRenderSuccess(View view, float width, float height) { }
                @Override public void onAdDismiss() { if (mImpressionListener != null) mImpressionListener.T(); }
            });
            expressAd.showInteractionExpressAd(activity);
        }
    }

    @Override
    public String getNetworkName() {
        return "Toutiao";
    }

    @Override
    public boolean isAdReady() {
        return videoAd != null || interactionAd != null || expressAd != null;
    }

    @Override
    public void destory() {
        videoAd = null;
        interactionAd = null;
        expressAd = null;
    }
}
