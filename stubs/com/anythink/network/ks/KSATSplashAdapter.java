// Stand-in for the anythink mediation SDK's Kuaishou network (com.anythink.network.ks): its splash adapter.
package com.anythink.network.ks;

import android.content.Context;
import android.view.ViewGroup;

import com.ads.mediation.AdViewCallback;
import com.ads.mediation.KsSplashListener;
import com.ads.mediation.LoadCallback;
import com.ads.mediation.SplashAdapter;
import com.kwad.sdk.api.KsAdSDK;

import java.util.Map;

/** Inits Kuaishou, then loads its splash of the source's unit id, which the listener shows as a fragment in the container. */
public class KSATSplashAdapter extends SplashAdapter {

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        KSATInitManager.getInstance().initSDK(context, serverExtras);
        KsAdSDK.getLoadManager().loadSplashScreenAd(KSATInitManager.scene(serverExtras, 1), new KsSplashListener(this, context));
    }

    public static LoadCallback I(KSATSplashAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback X(KSATSplashAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback V(KSATSplashAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback J(KSATSplashAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback s(KSATSplashAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback H(KSATSplashAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback k(KSATSplashAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback i(KSATSplashAdapter adapter) { return adapter.mLoadListener; }

    public static ViewGroup A(KSATSplashAdapter adapter) { return adapter.mContainer; }

    public static ViewGroup g(KSATSplashAdapter adapter) { return adapter.mContainer; }

    /** The listener of the splash's display events, for its fragment listener. */
    public static AdViewCallback b(KSATSplashAdapter adapter) { return adapter.mImpressionListener; }

    @Override
    public String getNetworkName() {
        return "Kuaishou";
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
