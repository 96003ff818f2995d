// Stand-in for the anythink mediation SDK's Baidu network (com.anythink.network.baidu): its native adapter.
package com.anythink.network.baidu;

import android.content.Context;

import com.ads.mediation.BaiduInitListener;
import com.ads.mediation.BaiduNativeLoadListener;
import com.ads.mediation.LoadCallback;
import com.ads.mediation.NotReadyNetworkAdapter;
import com.baidu.mobad.feeds.BaiduNative;

import java.util.Map;

/** Inits Baidu, then loads the source's native ads as BaiduATNativeAd items. */
public class BaiduATAdapter extends NotReadyNetworkAdapter {

    String unitId;
    int adCount;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        unitId = BaiduATInitManager.string(serverExtras, "unit_id");
        String count = BaiduATInitManager.string(serverExtras, "ad_count");
        adCount = count.isEmpty() ? 1 : Integer.parseInt(count);
        BaiduATInitManager.getInstance().initSDK(context, serverExtras, new BaiduInitListener(this, context));
    }

    public static void I(BaiduATAdapter adapter, Context context) {
        new BaiduNative(context, adapter.unitId, new BaiduNativeLoadListener(adapter, context)).makeRequest(adapter.adCount);
    }

    public static LoadCallback n(BaiduATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback W(BaiduATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback I(BaiduATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback X(BaiduATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback T(BaiduATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback q(BaiduATAdapter adapter) { return adapter.mLoadListener; }

    @Override
    public String getNetworkName() {
        return "Baidu";
    }

    @Override
    public void destory() {
    }
}
