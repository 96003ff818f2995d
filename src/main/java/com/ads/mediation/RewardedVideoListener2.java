package com.ads.mediation;

import com.hytt.hyadxopensdk.interfoot.HyAdXOpenListener;

/**
 * HyAdX rewarded video listener bound to the adapter that created it.
 */
class RewardedVideoListener2 implements HyAdXOpenListener {

    final RewardedVideoAdapter2 adapter;

    RewardedVideoListener2(RewardedVideoAdapter2 adapter) {
        this.adapter = adapter;
    }

}
