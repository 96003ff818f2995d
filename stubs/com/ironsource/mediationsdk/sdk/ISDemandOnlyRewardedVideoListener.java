// Stand-in for the IronSource SDK (not served): the events of demand-only rewarded videos, by instance id.
package com.ironsource.mediationsdk.sdk;

public interface ISDemandOnlyRewardedVideoListener {
    void onRewardedVideoAvailabilityChanged(String instanceId, boolean available);

    void onRewardedVideoAdOpened(String instanceId);

    void onRewardedVideoAdRewarded(String instanceId);

    void onRewardedVideoAdClosed(String instanceId);
}
