package com.ads.mediation;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * Parses the config's count and cooldown specs: "name:value" pairs separated by commas, e.g.
 * "DEFAULT_KEY:3,LEVEL_KEY:2". The maps are new and mutable; an empty or null spec gives an empty
 * map.
 */
class ConfigParser {
    /**
     * A name without a number (or with one that does not parse) gets -1, which means no limit.
     */
    static Map<String, Integer> parseCounts(String spec) {
        return parse(spec, -1);
    }

    /**
     * Values are ms; a name without a number gets 0.
     */
    static Map<String, Integer> parseCooldowns(String spec) {
        return parse(spec, 0);
    }

    private static Map<String, Integer> parse(String spec, int fallback) {
        Map<String, Integer> values = new HashMap<>();
        if (TextUtils.isEmpty(spec)) {
            return values;
        }
        for (String pair : spec.split(",")) {
            int colon = pair.indexOf(':');
            String name = (colon < 0 ? pair : pair.substring(0, colon)).trim();
            if (name.isEmpty()) {
                continue;
            }
            int value = fallback;
            if (colon >= 0) {
                try {
                    value = Integer.parseInt(pair.substring(colon + 1).trim());
                } catch (NumberFormatException ignored) {
                }
            }
            values.put(name, value);
        }
        return values;
    }
}
