// Stand-in for the anythink mediation SDK's Kuaishou network (com.anythink.network.ks): its interstitial adapter.
package com.anythink.network.ks;

import android.app.Activity;
import android.content.Context;

import com.ads.mediation.InterstitialEventListener;
import com.ads.mediation.InterstitialNetworkAdapter;
import com.ads.mediation.KsFullScreenInteractionListener;
import com.ads.mediation.KsFullScreenLoadListener;
import com.ads.mediation.LoadCallback;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsFullScreenVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.Map;

/** Inits Kuaishou, then loads its full-screen video of the source's unit id. */
public class KSATInterstitialAdapter extends InterstitialNetworkAdapter {

    /** The loaded ad. */
    public KsFullScreenVideoAd f;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        KSATInitManager.getInstance().initSDK(context, serverExtras);
        KsAdSDK.getLoadManager().loadFullScreenVideoAd(KSATInitManager.scene(serverExtras, 1), new KsFullScreenLoadListener(this));
    }

    public static LoadCallback I(KSATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback X(KSATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback T(KSATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback q(KSATInterstitialAdapter adapter) { return adapter.mLoadListener; }

    public static InterstitialEventListener n(KSATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener W(KSATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener c(KSATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener f(KSATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener K(KSATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener m(KSATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener A(KSATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener g(KSATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener V(KSATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener J(KSATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    public static InterstitialEventListener s(KSATInterstitialAdapter adapter) { return adapter.mImpressionListener; }

    @Override
    public void show(Activity activity) {
        f.setFullScreenVideoAdInteractionListener(new KsFullScreenInteractionListener(this));
        f.showFullScreenVideoAd(activity, new KsVideoPlayConfig.Builder().build());
    }

    @Override
    public String getNetworkName() {
        return "Kuaishou";
    }

    @Override
    public boolean isAdReady() {
        return f != null && f.isAdEnable();
    }

    @Override
    public void destory() {
        f = null;
    }
}
