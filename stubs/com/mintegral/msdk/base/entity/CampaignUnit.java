// Stand-in for the Mintegral SDK's ad answer (not served): the campaigns of one answer, read from its JSON.
package com.mintegral.msdk.base.entity;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public class CampaignUnit {

    private final List<CampaignEx> ads = new ArrayList<CampaignEx>();

    /** Reads {"ads": [campaign...]}; a missing list gives no ads. */
    public static CampaignUnit parse(String body) throws JSONException {
        CampaignUnit unit = new CampaignUnit();
        JSONArray arr = new JSONObject(body).optJSONArray("ads");
        for (int i = 0; arr != null && i < arr.length(); i++) {
            unit.ads.add(new CampaignEx(arr.getJSONObject(i)));
        }
        return unit;
    }

    public List<CampaignEx> getAds() {
        return ads;
    }
}
