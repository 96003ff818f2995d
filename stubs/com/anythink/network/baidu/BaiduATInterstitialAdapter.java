// Stand-in for the anythink mediation SDK's Baidu network (com.anythink.network.baidu): its interstitial adapter.
package com.anythink.network.baidu;

import android.app.Activity;
import android.content.Context;

import com.ads.mediation.BaiduInterstitialInitListener;
import com.ads.mediation.BaiduInterstitialListener;
import com.ads.mediation.InterstitialEventListener;
import com.ads.mediation.InterstitialNetworkAdapter;
import com.ads.mediation.LoadCallback;
import com.baidu.mobads.InterstitialAd;

import java.util.Map;

/** Inits Baidu, then loads Baidu's interstitial of the source's unit id. */
public class BaiduATInterstitialAdapter extends InterstitialNetworkAdapter {

    String unitId;
    InterstitialAd ad;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        unitId = BaiduATInitManager.string(serverExtras, "unit_id");
        BaiduATInitManager.getInstance().initSDK(context, serverExtras, new BaiduInterstitialInitListener(this, context));
    }

    public static void I(BaiduATInterstitialAdapter adapter, Context context) {
        adapter.ad = new InterstitialAd(context, adapter.unitId);
        adapter.ad.setListener(new BaiduInterstitialListener(adapter));
        adapter.ad.loadAd();
    }

    public static LoadCallback A(BaiduATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback g(BaiduATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback K(BaiduATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback m(BaiduATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback I(BaiduATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback X(BaiduATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static InterstitialEventListener n(BaiduATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener W(BaiduATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener c(BaiduATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener f(BaiduATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener T(BaiduATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener q(BaiduATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    @Override
    public void show(Activity activity) {
        if (ad != null && activity != null) ad.showAd(activity);
    }

    @Override
    public String getNetworkName() {
        return "Baidu";
    }

    @Override
    public boolean isAdReady() {
        return ad != null && ad.isAdReady();
    }

    @Override
    public void destory() {
        if (ad != null) ad.destroy();
        ad = null;
    }
}
