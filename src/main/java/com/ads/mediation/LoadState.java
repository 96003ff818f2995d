/*
 * Mutable progress for one preload, shared by its task, callbacks and timeouts.
 */
package com.ads.mediation;

import java.util.HashMap;
import java.util.Map;

class LoadState {
    int groupIndex;
    final Map<String, Integer> inFlight;
    int pendingCount;

    LoadState() {
        this.groupIndex = 0;
        this.pendingCount = 0;
        this.inFlight = new HashMap();
    }
}
