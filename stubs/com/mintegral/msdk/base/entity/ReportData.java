// Stand-in for the Mintegral SDK's report record (not served): the fields of one report, sent as form params.
package com.mintegral.msdk.base.entity;

import com.mintegral.msdk.base.common.net.params.RequestParams;

public class ReportData {

    public static final String TYPE_MRAID = "mraid";
    public static final String TYPE_NORMAL = "normal";

    private String key;
    private int result;
    private String duration;
    private String endcardUrl;
    private String campaignId;
    private String unitId;
    private String reason;
    private String iaRst;
    private String requestId;
    private String adType;
    private String url;
    private int networkType;
    private String message;
    private String resourceType;
    private String mraidType;

    public ReportData() {
    }

    public ReportData(String key, int result, String duration, String endcardUrl, String campaignId,
                      String unitId, String reason, String iaRst) {
        this.key = key;
        this.result = result;
        this.duration = duration;
        this.endcardUrl = endcardUrl;
        this.campaignId = campaignId;
        this.unitId = unitId;
        this.reason = reason;
        this.iaRst = iaRst;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setResult(int result) {
        this.result = result;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setCampaignId(String campaignId) {
        this.campaignId = campaignId;
    }

    public void setIaRst(String iaRst) {
        this.iaRst = iaRst;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setAdType(String adType) {
        this.adType = adType;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setNetworkType(int networkType) {
        this.networkType = networkType;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    public void setMraidType(String mraidType) {
        this.mraidType = mraidType;
    }

    /** The fields that are set, as request params. */
    public RequestParams toParams() {
        RequestParams p = new RequestParams();
        p.add("key", key);
        p.add("result", String.valueOf(result));
        p.add("duration", duration);
        p.add("endcard_url", endcardUrl);
        p.add("cid", campaignId);
        p.add("unit_id", unitId);
        p.add("reason", reason);
        p.add("ia_rst", iaRst);
        p.add("rid", requestId);
        p.add("ad_type", adType);
        p.add("url", url);
        p.add("network_type", String.valueOf(networkType));
        p.add("msg", message);
        p.add("resource_type", resourceType);
        p.add("mraid_type", mraidType);
        return p;
    }
}
