package com.ads.mediation;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A request that reports the events of a page: the user's payload and the event names, in
 * order. Null members are left out of the JSON.
 */
public class PageEventsRequest {

    private final Payload userInfo;
    private final List<String> pageEvents;

    public PageEventsRequest(Payload userInfo, List<String> pageEvents) {
        this.userInfo = userInfo;
        this.pageEvents = pageEvents;
    }

    public void writeJson(JSONObject jsonObject) throws SerializationException {
        try {
            if (this.userInfo != null) {
                JSONObject subJsonObject = new JSONObject();
                this.userInfo.writeJson(subJsonObject);
                jsonObject.put("userInfo", subJsonObject);
            }
            if (this.pageEvents != null) {
                jsonObject.put("pageEvents", new JSONArray(this.pageEvents));
            }
        } catch (JSONException e) {
            throw new SerializationException(e);
        }
    }
}
