/*
 * Relays interstitial playback events from the com.kwad SDK to the KSATInterstitialAdapter:
 * clicks, page dismissal, playback errors, the end of playback and its start. Each forward is
 * skipped when its null check on the adapter fails. Dismissal also calls KSATInitManager with the
 * tracking info value once the notification has been sent.
 */
package com.ads.mediation;

import com.anythink.network.ks.KSATInitManager;
import com.anythink.network.ks.KSATInterstitialAdapter;
import com.kwad.sdk.api.KsFullScreenVideoAd;

/**
 * 快手插屏广告交互回调
 */
public final class KsFullScreenInteractionListener implements KsFullScreenVideoAd.FullScreenVideoAdInteractionListener {
     final KSATInterstitialAdapter adapter;

     public KsFullScreenInteractionListener(KSATInterstitialAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onAdClicked() {
        if(KSATInterstitialAdapter.n(adapter) != null) {
            KSATInterstitialAdapter.W(adapter).q();
        }
    }

    @Override
    public void onPageDismiss() {
        if(KSATInterstitialAdapter.c(adapter) != null) {
            KSATInterstitialAdapter.f(adapter).T();
        }
        // This call comes after the dismiss notification, and any exception, such as one from
        // missing tracking info, is dropped.
        try {
            KSATInitManager.getInstance().I(adapter.getTrackingInfo().J());
        } catch (Exception e) {
        }
    }

    @Override
    public void onVideoPlayError(int code, int extra) {
        if(KSATInterstitialAdapter.K(adapter) != null) {
            // Only the error code is kept, sent as text with an empty message; the extra value is
            // discarded.
            KSATInterstitialAdapter.m(adapter).I(String.valueOf(code), "");
        }
    }

    @Override
    public void onVideoPlayEnd() {
        if(KSATInterstitialAdapter.A(adapter) != null) {
            KSATInterstitialAdapter.g(adapter).X();
        }
    }

    @Override
    public void onVideoPlayStart() {
        if(KSATInterstitialAdapter.V(adapter) != null) {
            // Both calls sit under one null check, so the start of playback sends two
            // notifications, in this order.
            KSATInterstitialAdapter.J(adapter).n();
            KSATInterstitialAdapter.s(adapter).I();
         }
    }

    /**
     * Skipping the video is not forwarded.
     */
    @Override
    public void onSkippedVideo() {

    }
}
