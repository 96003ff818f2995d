package com.ads.mediation;

import com.taurusx.ads.core.api.listener.RewardedVideoAdListener;

/**
 * Holds the rewarded adapter it was created for.
 */
class TaurusxRewardedVideoListener implements RewardedVideoAdListener {
    final TaurusxRewardedVideoAdapter owner;

    TaurusxRewardedVideoListener(TaurusxRewardedVideoAdapter owner) {
        this.owner = owner;
    }
}
