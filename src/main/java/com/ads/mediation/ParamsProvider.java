package com.ads.mediation;

import java.util.HashMap;
import java.util.Map;

/**
 * Per placement: the custom params the host gave (handed to each adapter as its local extras) and
 * the placement's loader. {@code CacheManager} in the splash files is this class.
 */
public final class ParamsProvider {

    private static final ParamsProvider INSTANCE = new ParamsProvider();
    private final Map<String, BaseAdLoader> loaders = new HashMap<>();
    private final Map<String, Map<String, Object>> params = new HashMap<>();

    public static ParamsProvider getInstance() {
        return INSTANCE;
    }

    public synchronized BaseAdLoader get(String placementId) {
        return loaders.get(placementId);
    }

    public synchronized void put(String placementId, BaseAdLoader loader) {
        loaders.put(placementId, loader);
    }

    /** Replaces the placement's custom params. */
    public synchronized void update(String placementId, Map<String, Object> custom) {
        params.put(placementId, custom != null ? new HashMap<>(custom) : new HashMap<String, Object>());
    }

    /** A copy of the placement's custom params; empty when none were given. */
    public synchronized Map<String, Object> getCustomParams(String placementId) {
        Map<String, Object> custom = params.get(placementId);
        return custom != null ? new HashMap<>(custom) : new HashMap<String, Object>();
    }
}
