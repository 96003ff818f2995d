// Stand-in for the anythink mediation SDK's Baidu network (com.anythink.network.baidu): its splash adapter.
package com.anythink.network.baidu;

import android.content.Context;

import com.ads.mediation.AdViewCallback;
import com.ads.mediation.BaiduSplashAdListener;
import com.ads.mediation.BaiduSplashInitListener;
import com.ads.mediation.LoadCallback;
import com.ads.mediation.SplashAdapter;
import com.baidu.mobads.SplashAd;

import java.util.Map;

/** Inits Baidu, then shows Baidu's splash of the source's unit id in the container. */
public class BaiduATSplashAdapter extends SplashAdapter {

    String unitId;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        unitId = BaiduATInitManager.string(serverExtras, "unit_id");
        BaiduATInitManager.getInstance().initSDK(context, serverExtras, new BaiduSplashInitListener(this, context));
    }

    public static void I(BaiduATSplashAdapter adapter, Context context, String unitId) {
        new SplashAd(context, adapter.mContainer, new BaiduSplashAdListener(adapter), unitId);
    }

    public static String A(BaiduATSplashAdapter adapter) { return adapter.unitId; }

    public static LoadCallback g(BaiduATSplashAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback V(BaiduATSplashAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback n(BaiduATSplashAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback W(BaiduATSplashAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback T(BaiduATSplashAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback q(BaiduATSplashAdapter adapter) { return adapter.mLoadListener; }

    public static AdViewCallback I(BaiduATSplashAdapter adapter) { return adapter.mImpressionListener; }

    public static AdViewCallback X(BaiduATSplashAdapter adapter) { return adapter.mImpressionListener; }

    public static AdViewCallback c(BaiduATSplashAdapter adapter) { return adapter.mImpressionListener; }

    public static AdViewCallback f(BaiduATSplashAdapter adapter) { return adapter.mImpressionListener; }

    public static AdViewCallback K(BaiduATSplashAdapter adapter) { return adapter.mImpressionListener; }

    public static AdViewCallback m(BaiduATSplashAdapter adapter) { return adapter.mImpressionListener; }

    @Override
    public String getNetworkName() {
        return "Baidu";
    }

    /** A splash shows as it loads, so it is never waiting to be shown. */
    @Override
    public boolean isAdReady() {
        return false;
    }

    @Override
    public void destory() {
        mContainer = null;
        cleanImpressionListener();
    }
}
