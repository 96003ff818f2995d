/*
 * Relays IronSource's global rewarded-video callbacks to one RewardedVideoAdapter3 by calling the
 * matching notify method on that adapter's dispatcher. When availability turns true it reports a
 * load, opening reports an impression, the reward reports a reward with a fresh AdClosedEvent, and
 * closing reports a close. The listener keeps no state beyond the adapter and context it was built
 * with.
 */
package com.ads.mediation;

import android.content.Context;

import com.ironsource.mediationsdk.sdk.RewardedVideoListener;

/**
 * IronSource 激励视频事件监听
 */

class AdapterRewardedListener implements RewardedVideoListener {
    final RewardedVideoAdapter3 adapter;
    final Context context;

    AdapterRewardedListener(RewardedVideoAdapter3 adapter, Context context) {
        this.adapter = adapter;
        this.context = context;
    }

    /** Only a video becoming available is news to the adapter; one going away is not a failure. */
    @Override
    public void onRewardedVideoAvailabilityChanged(boolean available) {
        if (available) {
            adapter.dispatcher.notifyLoaded(adapter);
        }
    }

    @Override
    public void onRewardedVideoAdOpened() {
        adapter.dispatcher.notifyImpression(adapter);
    }

    @Override
    public void onRewardedVideoAdRewarded() {
        adapter.dispatcher.notifyRewarded(adapter, new AdClosedEvent());
    }

    @Override
    public void onRewardedVideoAdClosed() {
        adapter.dispatcher.notifyClosed(adapter);
    }
}
