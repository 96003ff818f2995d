// Stand-in for the Mintegral SDK's campaign (not served): one ad of an ad answer, read from its JSON.
package com.mintegral.msdk.base.entity;

import org.json.JSONObject;

public class CampaignEx {

    private final String json;
    private final String id;
    private final String requestId;
    private final String requestIdNotice;
    private final String campaignUnitId;
    private final String keyIaUrl;
    private final int keyIaRst;
    private final String endcardUrl;
    private final String imageUrl;
    private final int adType;
    private final boolean mraid;
    private volatile String interactiveCache;

    public CampaignEx(JSONObject o) {
        json = o.toString();
        id = o.optString("id", null);
        requestId = o.optString("request_id", null);
        requestIdNotice = o.optString("request_id_notice", requestId);
        campaignUnitId = o.optString("unit_id", null);
        keyIaUrl = o.optString("ia_url", null);
        keyIaRst = o.optInt("ia_rst", 0);
        endcardUrl = o.optString("endcard_url", "");
        imageUrl = o.optString("image_url", null);
        adType = o.optInt("ad_type", 0);
        mraid = o.optBoolean("mraid", false);
    }

    /** The JSON this campaign was read from. */
    public String toJson() {
        return json;
    }

    public String getId() {
        return id;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getRequestIdNotice() {
        return requestIdNotice;
    }

    /** The unit the campaign names, or null. */
    public String getCampaignUnitId() {
        return campaignUnitId;
    }

    /** The interactive template's URL (a zip, or a page). */
    public String getKeyIaUrl() {
        return keyIaUrl;
    }

    public int getKeyIaRst() {
        return keyIaRst;
    }

    public String getendcard_url() {
        return endcardUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public int getAdType() {
        return adType;
    }

    public boolean isMraid() {
        return mraid;
    }

    /** The load level the campaign was loaded for ("onelevel", "twolevel", "loadmore"). */
    public String getInteractiveCache() {
        return interactiveCache;
    }

    public void setInteractiveCache(String interactiveCache) {
        this.interactiveCache = interactiveCache;
    }
}
