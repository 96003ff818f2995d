/*
 * Receives IronSource's demand-only rewarded-video callbacks for every instance and routes each
 * one to the adapter for the callback's instance id, then to that id's dispatcher. The adapter
 * comes from DemandOnlyRewardedVideoAdapter.getInstance, which creates one for an unknown
 * non-empty id. A callback for an id that was never loaded therefore still gets an adapter and a
 * dispatcher, and the null checks only matter for an empty id.
 */
package com.ads.mediation;

import com.ironsource.mediationsdk.sdk.ISDemandOnlyRewardedVideoListener;

/**
 * 所有DemandOnly激励视频实例共用的IronSource监听器。
 */

final class DemandOnlyRewardedVideoListener implements ISDemandOnlyRewardedVideoListener {

    /** Only a video becoming available is news to the adapter; one going away is not a failure. */
    @Override
    public void onRewardedVideoAvailabilityChanged(String instanceId, boolean available) {
        DemandOnlyRewardedVideoAdapter adapter = DemandOnlyRewardedVideoAdapter.getInstance(instanceId);
        if (available && adapter != null) adapter.getDispatcher().notifyLoaded(adapter);
    }

    @Override
    public void onRewardedVideoAdOpened(String instanceId) {
        DemandOnlyRewardedVideoAdapter adapter = DemandOnlyRewardedVideoAdapter.getInstance(instanceId);
        if (adapter != null) adapter.getDispatcher().notifyImpression(adapter);
    }

    @Override
    public void onRewardedVideoAdRewarded(String instanceId) {
        DemandOnlyRewardedVideoAdapter adapter = DemandOnlyRewardedVideoAdapter.getInstance(instanceId);
        if (adapter != null) adapter.getDispatcher().notifyRewarded(adapter, new AdClosedEvent());
    }

    @Override
    public void onRewardedVideoAdClosed(String instanceId) {
        DemandOnlyRewardedVideoAdapter adapter = DemandOnlyRewardedVideoAdapter.getInstance(instanceId);
        if (adapter != null) adapter.getDispatcher().notifyClosed(adapter);
    }
}
