// Stand-in for the billing library's sku details (outside code, renamed into this package).
package com.ads.mediation;

public class SkuInfo {
    final String skuType;
    final String sku;
    private final String detailsJson;

    SkuInfo(String skuType, String sku, String detailsJson) {
        this.skuType = skuType;
        this.sku = sku;
        this.detailsJson = detailsJson;
    }

    public String getDetailsJson() {
        return this.detailsJson;
    }
}
