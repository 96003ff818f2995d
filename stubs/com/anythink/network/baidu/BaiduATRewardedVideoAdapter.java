// Stand-in for the anythink mediation SDK's Baidu network (com.anythink.network.baidu): its rewarded video adapter.
package com.anythink.network.baidu;

import android.app.Activity;
import android.content.Context;

import com.ads.mediation.BaiduRewardVideoInitListener;
import com.ads.mediation.BaiduRewardVideoListener;
import com.ads.mediation.LoadCallback;
import com.ads.mediation.RewardedEventListener;
import com.ads.mediation.RewardedNetworkAdapter;
import com.baidu.mobads.rewardvideo.RewardVideoAd;

import java.util.Map;

/** Inits Baidu, then loads Baidu's rewarded video of the source's unit id. */
public class BaiduATRewardedVideoAdapter extends RewardedNetworkAdapter {

    String unitId;
    RewardVideoAd ad;

    @Override
    public void loadCustomNetworkAd(Context context, Map<String, Object> serverExtras, Map<String, Object> localExtras) {
        unitId = BaiduATInitManager.string(serverExtras, "unit_id");
        BaiduATInitManager.getInstance().initSDK(context, serverExtras, new BaiduRewardVideoInitListener(this, context));
    }

    public static void I(BaiduATRewardedVideoAdapter adapter, Context context) {
        adapter.ad = new RewardVideoAd(context, adapter.unitId, new BaiduRewardVideoListener(adapter));
        adapter.ad.load();
    }

    public static LoadCallback s(BaiduATRewardedVideoAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback H(BaiduATRewardedVideoAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback K(BaiduATRewardedVideoAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback m(BaiduATRewardedVideoAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback c(BaiduATRewardedVideoAdapter adapter) { return adapter.mLoadListener; }

    public static LoadCallback f(BaiduATRewardedVideoAdapter adapter) { return adapter.mLoadListener; }

    public static RewardedEventListener A(BaiduATRewardedVideoAdapter adapter) { return adapter.mImpressionListener; }

    public static RewardedEventListener g(BaiduATRewardedVideoAdapter adapter) { return adapter.mImpressionListener; }

    public static RewardedEventListener V(BaiduATRewardedVideoAdapter adapter) { return adapter.mImpressionListener; }

    public static RewardedEventListener J(BaiduATRewardedVideoAdapter adapter) { return adapter.mImpressionListener; }

    public static RewardedEventListener I(BaiduATRewardedVideoAdapter adapter) { return adapter.mImpressionListener; }

    public static RewardedEventListener X(BaiduATRewardedVideoAdapter adapter) { return adapter.mImpressionListener; }

    public static RewardedEventListener T(BaiduATRewardedVideoAdapter adapter) { return adapter.mImpressionListener; }

    public static RewardedEventListener q(BaiduATRewardedVideoAdapter adapter) { return adapter.mImpressionListener; }

    public static RewardedEventListener n(BaiduATRewardedVideoAdapter adapter) { return adapter.mImpressionListener; }

    public static RewardedEventListener W(BaiduATRewardedVideoAdapter adapter) { return adapter.mImpressionListener; }

    @Override
    public void show(Activity activity) {
        if (ad != null) ad.show();
    }

    @Override
    public String getNetworkName() {
        return "Baidu";
    }

    @Override
    public boolean isAdReady() {
        return ad != null && ad.isReady();
    }

    @Override
    public void destory() {
        ad = null;
    }
}
