package com.ads.mediation;

import com.core.AnalyticsManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Counts the loads a unit is asked for and tracks how each one ends: the network of the cached ad
 * it served, or the failure code, with the time it waited.
 */
public class AdStats {
    static final String AD_SERVE = "AD_SERVE";
    static final String KEY_UNIT = "KEY_UNIT";
    static final String KEY_REQUESTS = "KEY_REQUESTS";
    static final String KEY_NETWORK = "KEY_NETWORK";
    static final String KEY_CODE = "KEY_CODE";
    static final String KEY_ELAPSED = "KEY_ELAPSED";
    private static final Map<String, Integer> requests = new HashMap<>();

    public static synchronized void start(String unit) {
        Integer count = requests.get(unit);
        requests.put(unit, count == null ? 1 : count + 1);
    }

    /**
     * A load served from the cache with the item's ad.
     */
    public static void record(String unit, AdSettings2 item, long elapsed) {
        Map<String, Object> params = params(unit, elapsed);
        params.put(KEY_NETWORK, item != null ? item.getNetwork() : null);
        AnalyticsManager.trackEvent(AD_SERVE, params);
    }

    /**
     * A load that ended with a failure code.
     */
    public static void record(String unit, int code, long elapsed) {
        Map<String, Object> params = params(unit, elapsed);
        params.put(KEY_CODE, code);
        AnalyticsManager.trackEvent(AD_SERVE, params);
    }

    private static synchronized Map<String, Object> params(String unit, long elapsed) {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_UNIT, unit);
        Integer count = requests.get(unit);
        params.put(KEY_REQUESTS, count == null ? 0 : count);
        params.put(KEY_ELAPSED, elapsed);
        return params;
    }
}
