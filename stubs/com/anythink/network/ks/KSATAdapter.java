// Stand-in for the anythink mediation SDK's Kuaishou network (com.anythink.network.ks): its native adapter.
package com.anythink.network.ks;

import android.content.Context;

import com.ads.mediation.KsDrawAdListener;
import com.ads.mediation.KsFeedAdListener;
import com.ads.mediation.KsNativeAdListener;
import com.ads.mediation.LoadCallback;
import com.ads.mediation.NotReadyNetworkAdapter;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsLoadManager;
import com.kwad.sdk.api.KsScene;

import java.util.Map;

/**
 * Inits Kuaishou, then loads the source's native ads: its {@code unit_type} {@code feed} loads feed
 * (template) ads, {@code draw} draw ads, any other self-rendered native ads; {@code video_autoplay}
 * {@code 1} lets their videos play on their own.
 */
public class KSATAdapter extends NotReadyNetworkAdapter {

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        KSATInitManager.getInstance().initSDK(context, serverExtras);
        String count = KSATInitManager.string(serverExtras, "ad_count");
        KsScene scene = KSATInitManager.scene(serverExtras, count.isEmpty() ? 1 : Integer.parseInt(count));
        boolean autoPlay = "1".equals(KSATInitManager.string(serverExtras, "video_autoplay"));
        KsLoadManager loadManager = KsAdSDK.getLoadManager();
        String unitType = KSATInitManager.string(serverExtras, "unit_type");
        if ("feed".equals(unitType)) {
            loadManager.loadFeedAd(scene, new KsFeedAdListener(this, context, autoPlay));
        } else if ("draw".equals(unitType)) {
            loadManager.loadDrawAd(scene, new KsDrawAdListener(this, context));
        } else {
            loadManager.loadNativeAd(scene, new KsNativeAdListener(this, context, autoPlay));
        }
    }

    public static LoadCallback I(KSATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback X(KSATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback n(KSATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback W(KSATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback T(KSATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback q(KSATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback c(KSATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback f(KSATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback A(KSATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback g(KSATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback K(KSATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback m(KSATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback V(KSATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback J(KSATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback k(KSATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback i(KSATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback s(KSATAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback H(KSATAdapter adapter) { return adapter.mLoadListener; }

    @Override
    public String getNetworkName() {
        return "Kuaishou";
    }

    @Override
    public void destory() {
    }
}
