package com.ads.mediation;

import java.util.HashMap;
import java.util.Map;

/** The position (the key of its pool in the loader) of each placement's latest request. */
public final class PlacementResolver {

    private static final PlacementResolver INSTANCE = new PlacementResolver();
    private final Map<String, String> positions = new HashMap<>();

    public static PlacementResolver getInstance() {
        return INSTANCE;
    }

    synchronized void put(String placementId, String position) {
        positions.put(placementId, position);
    }

    public synchronized String resolve(String placementId) {
        return positions.get(placementId);
    }
}
