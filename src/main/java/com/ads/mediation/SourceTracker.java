/*
 * Keeps a position string per placement id in one process-wide map, which the instance lock
 * guards; record overwrites a placement's entry and reset drops it.
 */
package com.ads.mediation;

import java.util.HashMap;
import java.util.Map;

/** The waterfall position of the ad last shown for each placement. */
public final class SourceTracker {

    private static final SourceTracker INSTANCE = new SourceTracker();
    /**
     * A plain HashMap, so every access has to stay inside a synchronized method.
     */
    private final Map<String, String> positions = new HashMap<>();

    public static SourceTracker getInstance() {
        return INSTANCE;
    }

    public synchronized void reset(String placementId) {
        positions.remove(placementId);
    }

    public synchronized void record(String placementId, String position) {
        positions.put(placementId, position);
    }
}
