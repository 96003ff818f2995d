package com.ads.mediation;

import com.tapjoy.TJPlacementListener;

/**
 * Carries the adapter and the elapsed-realtime start of its load.
 */
class TapjoyPlacementCallback implements TJPlacementListener {
    final long startTime;
    final TapjoyPlacementAdapter adapter;

    TapjoyPlacementCallback(TapjoyPlacementAdapter adapter, long startTime) {
        this.adapter = adapter;
        this.startTime = startTime;
    }
}
