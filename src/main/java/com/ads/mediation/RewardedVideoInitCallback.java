/*
 * Continues a rewarded-video load once GDTATInitManager has finished initialising. Success passes
 * this callback's adapter and stored context to a static method on the adapter class, and failure
 * reports an error with an empty code.
 */
package com.ads.mediation;

import android.content.Context;

import com.anythink.network.gdt.GDTATInitManager;
import com.anythink.network.gdt.GDTATRewardedVideoAdapter;

/**
 * 视频广告SDK初始化回调
 */
public final class RewardedVideoInitCallback implements GDTATInitManager.OnInitCallback {
    final Context context;
    final GDTATRewardedVideoAdapter adapter;
    public RewardedVideoInitCallback(GDTATRewardedVideoAdapter adapter, Context context){
        this.adapter = adapter;
        this.context = context;
    }
    @Override
    public void onSuccess() {
        GDTATRewardedVideoAdapter.I(adapter, context);
    }

    @Override
    public void onError() {
        if(GDTATRewardedVideoAdapter.I(adapter) != null){
            GDTATRewardedVideoAdapter.X(adapter).I("", "GTD initSDK failed.");
        }
    }
}
