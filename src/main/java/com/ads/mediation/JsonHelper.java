package com.ads.mediation;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers that never throw: a value that cannot be put is left out.
 */
final class JsonHelper {
    static void put(JSONObject json, String key, Object value) {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            // left out
        }
    }

    static void add(JSONArray array, Object value) {
        array.put(value);
    }

    /** Parses a JSON object text; text that is not one gives null. */
    static JSONObject toJson(String text) {
        try {
            return new JSONObject(text);
        } catch (JSONException e) {
            return null;
        }
    }
}
