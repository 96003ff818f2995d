// Stand-in for the Google Mobile Ads SDK's app-install native ad mapper (not served).
package com.google.android.gms.ads.mediation;

import com.google.android.gms.ads.formats.NativeAd;

import java.util.List;

public class NativeAppInstallAdMapper extends NativeAdMapper {
    private String headline;
    private String body;
    private String callToAction;
    private String store;
    private String price;
    private double starRating;
    private NativeAd.Image icon;
    private List<NativeAd.Image> images;

    public String getHeadline() {
        return headline;
    }

    public void setHeadline(String headline) {
        this.headline = headline;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    public void setCallToAction(String callToAction) {
        this.callToAction = callToAction;
    }

    public String getStore() {
        return store;
    }

    public String getPrice() {
        return price;
    }

    public double getStarRating() {
        return starRating;
    }

    public NativeAd.Image getIcon() {
        return icon;
    }

    public void setIcon(NativeAd.Image icon) {
        this.icon = icon;
    }

    public List<NativeAd.Image> getImages() {
        return images;
    }

    public void setImages(List<NativeAd.Image> images) {
        this.images = images;
    }
}
