// Stand-in for the TaurusX SDK (outside code): a rewarded video ad; a video played to its end rewards before it closes.
package com.taurusx.ads.core.api.ad;

import android.content.Context;

import com.taurusx.ads.core.api.listener.RewardedVideoAdListener;

public class RewardedVideoAd extends FullScreenAd {
    public RewardedVideoAd(Context context) {
        super(context);
    }

    @Override
    void onPlayed() {
        if (listener instanceof RewardedVideoAdListener) ((RewardedVideoAdListener) listener).onRewarded();
    }
}
