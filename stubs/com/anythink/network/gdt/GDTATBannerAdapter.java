// Stand-in for the anythink mediation SDK's GDT network (com.anythink.network.gdt): its banner adapter.
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import com.ads.mediation.BannerEventListener;
import com.ads.mediation.BannerNetworkAdapter;
import com.ads.mediation.GdtBannerInitListener;
import com.ads.mediation.GdtBannerListener;
import com.ads.mediation.GdtUnifiedBannerListener;
import com.ads.mediation.LoadCallback;
import com.qq.e.ads.banner.BannerView;
import com.qq.e.ads.banner2.UnifiedBannerView;

import java.util.Map;

/** Inits GDT, then loads GDT's banner view (unified or old API) with the loading Activity. */
public class GDTATBannerAdapter extends BannerNetworkAdapter {

    String appId;
    String unitId;
    boolean unified;
    /** The loaded banner view. */
    public View m;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        if (!(context instanceof Activity)) {
            mLoadListener.I("", "GDT banner needs an Activity context.");
            return;
        }
        appId = GDTATInitManager.string(serverExtras, "app_id");
        unitId = GDTATInitManager.string(serverExtras, "unit_id");
        unified = GDTATInitManager.unified(serverExtras);
        GDTATInitManager.getInstance().initSDK(context, serverExtras, new GdtBannerInitListener(this, context));
    }

    public static void I(GDTATBannerAdapter adapter, Activity activity) {
        if (adapter.unified) {
            UnifiedBannerView view = new UnifiedBannerView(activity, adapter.unitId, new GdtUnifiedBannerListener(adapter));
            adapter.m = view;
            view.loadAD();
        } else {
            BannerView view = new BannerView(activity, adapter.appId, adapter.unitId);
            view.setADListener(new GdtBannerListener(adapter, view));
            view.loadAD();
        }
    }

    public static LoadCallback r(GDTATBannerAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback U(GDTATBannerAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback I(GDTATBannerAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback X(GDTATBannerAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback T(GDTATBannerAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback q(GDTATBannerAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback V(GDTATBannerAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback J(GDTATBannerAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback A(GDTATBannerAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback g(GDTATBannerAdapter adapter) { return adapter.mLoadListener; }

    public static BannerEventListener c(GDTATBannerAdapter adapter) { return adapter.mImpressionListener; }

    public static BannerEventListener f(GDTATBannerAdapter adapter) { return adapter.mImpressionListener; }

    public static BannerEventListener n(GDTATBannerAdapter adapter) { return adapter.mImpressionListener; }

    public static BannerEventListener W(GDTATBannerAdapter adapter) { return adapter.mImpressionListener; }

    public static BannerEventListener K(GDTATBannerAdapter adapter) { return adapter.mImpressionListener; }

    public static BannerEventListener m(GDTATBannerAdapter adapter) { return adapter.mImpressionListener; }

    public static BannerEventListener s(GDTATBannerAdapter adapter) { return adapter.mImpressionListener; }

    public static BannerEventListener H(GDTATBannerAdapter adapter) { return adapter.mImpressionListener; }

    public static BannerEventListener k(GDTATBannerAdapter adapter) { return adapter.mImpressionListener; }

    public static BannerEventListener i(GDTATBannerAdapter adapter) { return adapter.mImpressionListener; }

    public static BannerEventListener b(GDTATBannerAdapter adapter) { return adapter.mImpressionListener; }

    public static BannerEventListener M(GDTATBannerAdapter adapter) { return adapter.mImpressionListener; }

    @Override
    public View getBannerView() {
        return m;
    }

    @Override
    public String getNetworkName() {
        return "GDT";
    }

    @Override
    public boolean isAdReady() {
        return m != null;
    }

    @Override
    public void destory() {
        if (m instanceof BannerView) ((BannerView) m).destroy();
        if (m instanceof UnifiedBannerView) ((UnifiedBannerView) m).destroy();
        m = null;
    }
}
