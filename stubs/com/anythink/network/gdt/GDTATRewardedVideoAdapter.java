// Stand-in for the anythink mediation SDK's GDT network (com.anythink.network.gdt): its rewarded video adapter.
package com.anythink.network.gdt;

import android.app.Activity;
import android.content.Context;

import com.ads.mediation.GdtRewardVideoListener;
import com.ads.mediation.LoadCallback;
import com.ads.mediation.RewardedEventListener;
import com.ads.mediation.RewardedNetworkAdapter;
import com.ads.mediation.RewardedVideoInitCallback;
import com.qq.e.ads.rewardvideo.RewardVideoAD;

import java.util.Map;

/** Inits GDT, then loads GDT's rewarded video; ready once its video is cached. */
public class GDTATRewardedVideoAdapter extends RewardedNetworkAdapter {

    String unitId;
    /** Whether the video is cached. */
    public boolean f;
    /** The loaded GDT ad. */
    public RewardVideoAD I;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        unitId = GDTATInitManager.string(serverExtras, "unit_id");
        GDTATInitManager.getInstance().initSDK(context, serverExtras, new RewardedVideoInitCallback(this, context));
    }

    public static void I(GDTATRewardedVideoAdapter adapter, Context context) {
        adapter.I = new RewardVideoAD(context, adapter.unitId, new GdtRewardVideoListener(adapter));
        adapter.I.loadAD();
    }

    public static LoadCallback I(GDTATRewardedVideoAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback X(GDTATRewardedVideoAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback T(GDTATRewardedVideoAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback q(GDTATRewardedVideoAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback n(GDTATRewardedVideoAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback W(GDTATRewardedVideoAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback k(GDTATRewardedVideoAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback i(GDTATRewardedVideoAdapter adapter) { return adapter.mLoadListener; }

    public static RewardedEventListener c(GDTATRewardedVideoAdapter adapter) { return adapter.mImpressionListener; }

    public static RewardedEventListener f(GDTATRewardedVideoAdapter adapter) { return adapter.mImpressionListener; }

    public static RewardedEventListener K(GDTATRewardedVideoAdapter adapter) { return adapter.mImpressionListener; }

    public static RewardedEventListener m(GDTATRewardedVideoAdapter adapter) { return adapter.mImpressionListener; }

    public static RewardedEventListener A(GDTATRewardedVideoAdapter adapter) { return adapter.mImpressionListener; }

    public static RewardedEventListener g(GDTATRewardedVideoAdapter adapter) { return adapter.mImpressionListener; }

    public static RewardedEventListener V(GDTATRewardedVideoAdapter adapter) { return adapter.mImpressionListener; }

    public static RewardedEventListener J(GDTATRewardedVideoAdapter adapter) { return adapter.mImpressionListener; }

    public static RewardedEventListener s(GDTATRewardedVideoAdapter adapter) { return adapter.mImpressionListener; }

    public static RewardedEventListener H(GDTATRewardedVideoAdapter adapter) { return adapter.mImpressionListener; }

    @Override
    public void show(Activity activity) {
        I.showAD();
    }

    @Override
    public String getNetworkName() {
        return "GDT";
    }

    @Override
    public boolean isAdReady() {
        return f && I != null;
    }

    @Override
    public void destory() {
        f = false;
        I = null;
    }
}
