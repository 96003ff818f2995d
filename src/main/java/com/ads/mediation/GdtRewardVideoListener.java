package com.ads.mediation;

import com.anythink.network.gdt.GDTATInitManager;
import com.anythink.network.gdt.GDTATRewardedVideoAdapter;
import com.qq.e.ads.rewardvideo.RewardVideoADListener;
import com.qq.e.comm.util.AdError;

/**
 * 视频广告回调
 */
public final class GdtRewardVideoListener implements RewardVideoADListener {
    final GDTATRewardedVideoAdapter adapter;
    public GdtRewardVideoListener(GDTATRewardedVideoAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onADLoad() {
        if(GDTATRewardedVideoAdapter.T(adapter) != null){
            GDTATRewardedVideoAdapter.q(adapter).I();
        }
    }
    @Override
    public void onVideoCached() {
        // The flag is set before any notification, so it is already true when the cached callback
        // runs.
        adapter.f = true;
        if(GDTATRewardedVideoAdapter.n(adapter) != null){
            GDTATRewardedVideoAdapter.W(adapter).I();
        }
        // Any exception from this call, including one caused by missing tracking info, is caught
        // and ignored, and the cached notification already sent stands.
        try {
            GDTATInitManager.getInstance().I(adapter.getTrackingInfo().J(), adapter.I);
        } catch (Exception e) {
        }
    }

    @Override
    public void onADShow() {
        if(GDTATRewardedVideoAdapter.c(adapter) != null){
            GDTATRewardedVideoAdapter.f(adapter).I();
        }
    }

    /**
     * Exposure is not forwarded; only onADShow produces a show notification.
     */
    @Override
    public void onADExpose() {

    }

    @Override
    public void onReward() {
        if(GDTATRewardedVideoAdapter.K(adapter) != null){
            GDTATRewardedVideoAdapter.m(adapter).n();
        }
    }

    @Override
    public void onADClick() {
        if(GDTATRewardedVideoAdapter.A(adapter) != null){
            GDTATRewardedVideoAdapter.g(adapter).q();
        }
    }

    @Override
    public void onVideoComplete() {
        if(GDTATRewardedVideoAdapter.V(adapter) != null ){
            GDTATRewardedVideoAdapter.J(adapter).X();
        }
    }

    @Override
    public void onADClose() {
        if(GDTATRewardedVideoAdapter.s(adapter) != null){
            GDTATRewardedVideoAdapter.H(adapter).T();
        }
        // This runs after the close notification, and any exception it throws is dropped.
        try {
            GDTATInitManager.getInstance().I(adapter.getTrackingInfo().J());
        } catch (Exception e) {
        }
    }

    @Override
    public void onError(AdError adError) {
        if(GDTATRewardedVideoAdapter.k(adapter) != null){
            // The numeric code becomes text by concatenation with an empty string, so code 42 is
            // sent as "42".
            GDTATRewardedVideoAdapter.i(adapter).I(adError.getErrorCode() + "", adError.getErrorMsg());
        }
    }
}
