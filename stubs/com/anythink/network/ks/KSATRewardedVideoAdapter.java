// Stand-in for the anythink mediation SDK's Kuaishou network (com.anythink.network.ks): its rewarded video adapter.
package com.anythink.network.ks;

import android.app.Activity;
import android.content.Context;

import com.ads.mediation.KsRewardInteractionListener;
import com.ads.mediation.KsRewardLoadListener;
import com.ads.mediation.LoadCallback;
import com.ads.mediation.RewardedEventListener;
import com.ads.mediation.RewardedNetworkAdapter;
import com.kwad.sdk.api.KsAdSDK;
import com.kwad.sdk.api.KsRewardVideoAd;
import com.kwad.sdk.api.KsVideoPlayConfig;

import java.util.Map;

/** Inits Kuaishou, then loads its rewarded video of the source's unit id. */
public class KSATRewardedVideoAdapter extends RewardedNetworkAdapter {

    /** The loaded ad. */
    public KsRewardVideoAd X;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        KSATInitManager.getInstance().initSDK(context, serverExtras);
        KsAdSDK.getLoadManager().loadRewardVideoAd(KSATInitManager.scene(serverExtras, 1), new KsRewardLoadListener(this));
    }

    public static LoadCallback V(KSATRewardedVideoAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback J(KSATRewardedVideoAdapter adapter) { return adapter.mLoadListener; }

    public static RewardedEventListener T(KSATRewardedVideoAdapter adapter) { return adapter.mImpressionListener; }

    public static RewardedEventListener q(KSATRewardedVideoAdapter adapter) { return adapter.mImpressionListener; }

    public static RewardedEventListener n(KSATRewardedVideoAdapter adapter) { return adapter.mImpressionListener; }

    public static RewardedEventListener W(KSATRewardedVideoAdapter adapter) { return adapter.mImpressionListener; }

    public static RewardedEventListener c(KSATRewardedVideoAdapter adapter) { return adapter.mImpressionListener; }

    public static RewardedEventListener f(KSATRewardedVideoAdapter adapter) { return adapter.mImpressionListener; }

    public static RewardedEventListener K(KSATRewardedVideoAdapter adapter) { return adapter.mImpressionListener; }

    public static RewardedEventListener m(KSATRewardedVideoAdapter adapter) { return adapter.mImpressionListener; }

    public static RewardedEventListener I(KSATRewardedVideoAdapter adapter) { return adapter.mImpressionListener; }

    public static RewardedEventListener X(KSATRewardedVideoAdapter adapter) { return adapter.mImpressionListener; }

    public static RewardedEventListener A(KSATRewardedVideoAdapter adapter) { return adapter.mImpressionListener; }

    public static RewardedEventListener g(KSATRewardedVideoAdapter adapter) { return adapter.mImpressionListener; }

    @Override
    public void show(Activity activity) {
        X.setRewardAdInteractionListener(new KsRewardInteractionListener(this));
        X.showRewardVideoAd(activity, new KsVideoPlayConfig.Builder().build());
    }

    @Override
    public String getNetworkName() {
        return "Kuaishou";
    }

    @Override
    public boolean isAdReady() {
        return X != null && X.isAdEnable();
    }

    @Override
    public void destory() {
        X = null;
    }
}
