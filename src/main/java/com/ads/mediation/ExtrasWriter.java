package com.ads.mediation;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Merges extra JSON fields into a body.
 */
class ExtrasWriter {

    /** Copies each key of extras that target lacks; target's own values win. */
    static void merge(JSONObject extras, JSONObject target) throws JSONException {
        Iterator<String> keys = extras.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            if (!target.has(key)) {
                target.put(key, extras.get(key));
            }
        }
    }
}
