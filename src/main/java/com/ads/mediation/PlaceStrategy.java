package com.ads.mediation;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A placement's strategy from the mediation server: its sources in waterfall order (highest ecpm
 * first), how many load at once, the timeouts, and whether its traffic counts as EU traffic.
 */
public class PlaceStrategy {

    String placementId;
    String format;
    int requestCount;
    int maxExtraRequestCount;
    long loadTimeout;
    long sourceTimeout;
    long defaultDelay;
    boolean euTraffic;
    final List<AdSourceConfig> sources = new ArrayList<>();

    static PlaceStrategy parse(String placementId, String body) throws Exception {
        JSONObject json = new JSONObject(body);
        PlaceStrategy strategy = new PlaceStrategy();
        strategy.placementId = placementId;
        strategy.format = json.optString("format", "0");
        strategy.requestCount = Math.max(1, json.optInt("request_count", 1));
        strategy.maxExtraRequestCount = json.optInt("extra_request_count", 0);
        strategy.loadTimeout = json.optLong("load_timeout", 30000L);
        strategy.sourceTimeout = json.optLong("source_timeout", 10000L);
        strategy.defaultDelay = json.optLong("default_delay", 0L);
        strategy.euTraffic = json.optBoolean("eu_traffic", false);
        JSONArray array = json.optJSONArray("sources");
        for (int i = 0; array != null && i < array.length(); i++) {
            strategy.sources.add(AdSourceConfig.fromJson(array.getJSONObject(i)));
        }
        // Sorting is stable, so sources of equal ecpm keep the server's order.
        Collections.sort(strategy.sources, (a, b) -> Double.compare(b.ecpm, a.ecpm));
        return strategy;
    }

    public int getMaxExtraRequestCount() {
        return maxExtraRequestCount;
    }

    public boolean isEuTraffic() {
        return euTraffic;
    }
}
