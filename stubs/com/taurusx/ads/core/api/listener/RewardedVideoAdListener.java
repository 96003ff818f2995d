// Stand-in for the TaurusX SDK (outside code): a rewarded video ad's event listener.
package com.taurusx.ads.core.api.listener;

/**
 * The events of {@link AdListener}, and the reward of a video played to its end.
 */
public interface RewardedVideoAdListener extends AdListener {
    void onRewarded();
}
