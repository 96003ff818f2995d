package com.ads.mediation;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request that reports events: the user's payload and the event names, in order. Null
 * members are left out of the JSON.
 */
public class ProductRecord {

    private final Payload userInfo;
    private final List<String> events;
    private final String eventsKey;

    public ProductRecord(Payload userInfo, List<String> events) {
        this(userInfo, events, "events");
    }

    /** The same request with its event names under another JSON key. */
    ProductRecord(Payload userInfo, List<String> events, String eventsKey) {
        this.userInfo = userInfo;
        this.events = events;
        this.eventsKey = eventsKey;
    }

    public void writeJson(JSONObject jsonObject) throws SerializationException {
        try {
            if (this.userInfo != null) {
                JSONObject subJsonObject = new JSONObject();
                this.userInfo.writeJson(subJsonObject);
                jsonObject.put("userInfo", subJsonObject);
            }
            if (this.events != null) {
                jsonObject.put(eventsKey, new JSONArray(this.events));
            }
        } catch (JSONException e) {
            throw new SerializationException(e);
        }
    }
}
