package com.ads.mediation;

import com.taurusx.ads.core.api.listener.RewardedVideoAdListener;

/**
 * Holds the keyed rewarded adapter it was created for.
 */
class TaurusxKeyedRewardedVideoListener implements RewardedVideoAdListener {
    final TaurusxKeyedRewardedVideoAdapter owner;

    TaurusxKeyedRewardedVideoListener(TaurusxKeyedRewardedVideoAdapter owner) {
        this.owner = owner;
    }
}
