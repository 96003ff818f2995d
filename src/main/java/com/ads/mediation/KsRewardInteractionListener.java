/*
 * Relays rewarded-video events from the com.kwad SDK to the KSATRewardedVideoAdapter: page
 * dismissal, playback errors, the end and start of playback, clicks and reward verification. Each
 * forward runs only when its null check on the adapter passes. Dismissal also calls
 * KSATInitManager with the tracking info value.
 */
package com.ads.mediation;

import com.anythink.network.ks.KSATInitManager;
import com.anythink.network.ks.KSATRewardedVideoAdapter;
import com.kwad.sdk.api.KsRewardVideoAd;

/**
 * 快手激励广告交互回调
 */
public final class KsRewardInteractionListener implements KsRewardVideoAd.RewardAdInteractionListener {
     final KSATRewardedVideoAdapter adapter;

     public KsRewardInteractionListener(KSATRewardedVideoAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onPageDismiss() {
        if(KSATRewardedVideoAdapter.T(adapter) != null) {
            KSATRewardedVideoAdapter.q(adapter).T();
        }

        // This runs after the dismiss notification, and any exception from it is swallowed.
        try {
            KSATInitManager.getInstance().I(adapter.getTrackingInfo().J());
        } catch (Exception e) {
        }
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        if(KSATRewardedVideoAdapter.n(adapter) != null) {
            // The play error is sent with its code as text and an empty message; the extra value
            // is not passed on.
            KSATRewardedVideoAdapter.W(adapter).I(String.valueOf(code), "");
        }
    }

    @Override
    public void onVideoPlayEnd() {
        if(KSATRewardedVideoAdapter.c(adapter) != null) {
            KSATRewardedVideoAdapter.f(adapter).X();
        }
    }

    @Override
    public void onVideoPlayStart() {
        if(KSATRewardedVideoAdapter.K(adapter) != null) {
            KSATRewardedVideoAdapter.m(adapter).I();
        }
    }

    @Override
    public void onAdClicked() {
        if(KSATRewardedVideoAdapter.I(adapter) != null) {
            KSATRewardedVideoAdapter.X(adapter).q();
        }
    }

    @Override
    public void onRewardVerify() {
        // Reward verification is forwarded separately from the end of playback, so the two can
        // arrive in either order.
        if(KSATRewardedVideoAdapter.A(adapter) != null) {
            KSATRewardedVideoAdapter.g(adapter).n();
        }
    }

}
