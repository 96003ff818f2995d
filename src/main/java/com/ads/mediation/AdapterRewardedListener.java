package com.ads.mediation;

import android.content.Context;

import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * IronSource 激励视频事件监听
 */

class AdapterRewardedListener implements RewardedVideoListener {
    final RewardedVideoAdapter3 adapter;
    final Context context;

    /**
     * Built on every load with the adapter and its application context.
     */
    AdapterRewardedListener(RewardedVideoAdapter3 adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }


}
