// Stand-in for the anythink mediation SDK's GDT network (com.anythink.network.gdt): its interstitial adapter.
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.ads.mediation.GdtInterstitialInitListener;
import com.ads.mediation.GdtInterstitialListener;
import com.ads.mediation.GdtUnifiedInterstitialListener;
import com.ads.mediation.InterstitialEventListener;
import com.ads.mediation.InterstitialNetworkAdapter;
import com.ads.mediation.LoadCallback;
import com.qq.e.ads.interstitial.InterstitialAD;
import com.qq.e.ads.interstitial2.UnifiedInterstitialAD;

import java.util.Map;

/** Inits GDT, then loads GDT's interstitial (unified or old API) with the loading Activity. */
public class GDTATInterstitialAdapter extends InterstitialNetworkAdapter {

    String appId;
    String unitId;
    /** Whether an ad is received and not closed yet. */
    public boolean A;
    /** The old-API ad. */
    public InterstitialAD X;
    /** The unified ad. */
    public UnifiedInterstitialAD f;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        if (!(context instanceof Activity)) {
            mLoadListener.I("", "GDT interstitial needs an Activity context.");
            return;
        }
        appId = GDTATInitManager.string(serverExtras, "app_id");
        unitId = GDTATInitManager.string(serverExtras, "unit_id");
        GDTATInitManager.getInstance().initSDK(context, serverExtras, new GdtInterstitialInitListener(this, context, serverExtras));
    }

    public static void I(GDTATInterstitialAdapter adapter, Context context, Map extras) {
        Activity activity = (Activity) context;
        if (GDTATInitManager.unified(extras)) {
            adapter.f = new UnifiedInterstitialAD(activity, adapter.unitId, new GdtUnifiedInterstitialListener(adapter));
            adapter.f.loadAD();
        } else {
            adapter.X = new InterstitialAD(activity, adapter.appId, adapter.unitId);
            adapter.X.setADListener(new GdtInterstitialListener(adapter));
            adapter.X.loadAD();
        }
    }

    public static LoadCallback r(GDTATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback U(GDTATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback I(GDTATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback X(GDTATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback T(GDTATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback q(GDTATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback A(GDTATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback g(GDTATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback V(GDTATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback J(GDTATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static InterstitialEventListener K(GDTATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener m(GDTATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener n(GDTATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener W(GDTATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener c(GDTATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener f(GDTATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener b(GDTATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener M(GDTATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener s(GDTATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener H(GDTATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener k(GDTATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener i(GDTATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    /** A null activity shows with the one the ad was loaded with. */
    @Override
    public void show(Activity activity) {
        if (f != null) {
            if (activity != null) f.show(activity); else f.show();
        } else if (X != null) {
            X.show();
        }
    }

    @Override
    public String getNetworkName() {
        return "GDT";
    }

    @Override
    public boolean isAdReady() {
        return A;
    }

    @Override
    public void destory() {
        A = false;
        X = null;
        f = null;
    }
}
