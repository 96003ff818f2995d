/*
 * Turns one Tapjoy placement's listener events into notifications on its adapter's callback list.
 * A request failure or content-ready ends the load, a content show counts as an impression, and a
 * dismiss closes the ad. The load start time is kept alongside the adapter the callback was built
 * for.
 */
package com.ads.mediation;

import com.tapjoy.TJPlacement;
import com.tapjoy.TJPlacementListener;

class TapjoyPlacementCallback implements TJPlacementListener {
    final long startTime;
    final TapjoyPlacementAdapter adapter;

    TapjoyPlacementCallback(TapjoyPlacementAdapter adapter, long startTime) {
        this.adapter = adapter;
        this.startTime = startTime;
    }

    @Override
    public void onRequestFailure(TJPlacement placement, int errorCode) {
        // The SDK's error code is passed on unchanged.
        adapter.callbacks.notifyFailed(adapter, errorCode);
    }

    @Override
    public void onContentReady(TJPlacement placement) {
        adapter.callbacks.notifyLoaded(adapter);
    }

    @Override
    public void onContentShow(TJPlacement placement) {
        adapter.callbacks.notifyImpression(adapter);
    }

    /** A completed video earns the reward of a rewarded placement. */
    @Override
    public void onVideoComplete(TJPlacement placement) {
        if (adapter instanceof RewardedAdapter) {
            adapter.callbacks.notifyRewarded(adapter, new AdClosedEvent());
        }
    }

    @Override
    public void onContentDismiss(TJPlacement placement) {
        adapter.callbacks.notifyClosed(adapter);
    }
}
