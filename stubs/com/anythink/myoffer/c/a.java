// Stand-in for the anythink SDK's offer model (com.anythink.myoffer.c.a): one in-house offer.
package com.anythink.myoffer.c;

import org.json.JSONObject;

import java.io.Serializable;

/** An offer read from its JSON: the app it promotes, its media, click URL and tracking URLs. */
public class a implements Serializable {
    private final String offerId;
    private final String title;
    private final String desc;
    private final String ctaText;
    private final String packageName;
    private final String iconUrl;
    private final String videoUrl;
    private final String endCardImageUrl;
    private final String clickUrl;
    private final String impressionTrackingUrl;
    private final String startTrackingUrl;
    private final String progress25TrackingUrl;
    private final String progress50TrackingUrl;
    private final String progress75TrackingUrl;
    private final String completeTrackingUrl;
    private final String endCardCloseTrackingUrl;
    private final String clickTrackingUrl;

    public a(JSONObject json) {
        offerId = json.optString("offer_id");
        title = json.optString("title");
        desc = json.optString("desc");
        ctaText = json.optString("cta");
        packageName = json.optString("pkg");
        iconUrl = json.optString("icon_url");
        videoUrl = json.optString("video_url");
        endCardImageUrl = json.optString("endcard_url");
        clickUrl = json.optString("click_url");
        impressionTrackingUrl = json.optString("tk_impression");
        startTrackingUrl = json.optString("tk_start");
        progress25TrackingUrl = json.optString("tk_25");
        progress50TrackingUrl = json.optString("tk_50");
        progress75TrackingUrl = json.optString("tk_75");
        completeTrackingUrl = json.optString("tk_complete");
        endCardCloseTrackingUrl = json.optString("tk_endcard_close");
        clickTrackingUrl = json.optString("tk_click");
    }

    public String getOfferId() {
        return offerId;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getCtaText() {
        return ctaText;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getEndCardImageUrl() {
        return endCardImageUrl;
    }

    public String getClickUrl() {
        return clickUrl;
    }

    public String getImpressionTrackingUrl() {
        return impressionTrackingUrl;
    }

    public String getStartTrackingUrl() {
        return startTrackingUrl;
    }

    public String getProgress25TrackingUrl() {
        return progress25TrackingUrl;
    }

    public String getProgress50TrackingUrl() {
        return progress50TrackingUrl;
    }

    public String getProgress75TrackingUrl() {
        return progress75TrackingUrl;
    }

    public String getCompleteTrackingUrl() {
        return completeTrackingUrl;
    }

    public String getEndCardCloseTrackingUrl() {
        return endCardCloseTrackingUrl;
    }

    public String getClickTrackingUrl() {
        return clickTrackingUrl;
    }
}
