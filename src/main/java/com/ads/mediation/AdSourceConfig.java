package com.ads.mediation;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * One ad source of a placement's strategy: the network, the adapter class that loads it, the ids
 * the network needs ({@code content}) and its price.
 */
public class AdSourceConfig {

    int networkId;
    String adSourceId;
    String unitId;
    String className;
    String content;
    double ecpm;
    long timeout;
    boolean isDefault;
    String format;

    public AdSourceConfig(int networkId, String adSourceId, String className, String content, double ecpm) {
        this.networkId = networkId;
        this.adSourceId = adSourceId;
        this.unitId = adSourceId;
        this.className = className;
        this.content = content;
        this.ecpm = ecpm;
    }

    static AdSourceConfig fromJson(JSONObject json) {
        JSONObject content = json.optJSONObject("content");
        AdSourceConfig config = new AdSourceConfig(json.optInt("network_firm_id"), json.optString("ad_source_id"),
                json.optString("adapter"), content != null ? content.toString() : json.optString("content"),
                json.optDouble("ecpm", 0));
        config.timeout = json.optLong("timeout", 0);
        config.isDefault = json.optBoolean("default", false);
        return config;
    }

    public int getNetworkFirmId() {
        return networkId;
    }

    public String getAdSourceId() {
        return adSourceId;
    }

    public String getClassName() {
        return className;
    }

    public void setFormat(String format) {
        this.format = format;
    }

    /** The network's ids from {@code content}, as the adapter's server extras. */
    public Map<String, Object> getRequestParamMap() {
        Map<String, Object> map = new HashMap<>();
        try {
            JSONObject json = new JSONObject(content);
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, json.get(key));
            }
        } catch (Exception e) {
            // A source without ids passes an empty map; the adapter reports what is missing.
        }
        return map;
    }
}
