// Stand-in for the billing library's purchase (outside code, renamed into this package).
package com.ads.mediation;

public class StorePurchase {
    final String skuType;
    final String purchaseToken;
    private final String purchaseJson;

    StorePurchase(String skuType, String purchaseToken, String purchaseJson) {
        this.skuType = skuType;
        this.purchaseToken = purchaseToken;
        this.purchaseJson = purchaseJson;
    }

    public String getPurchaseJson() {
        return this.purchaseJson;
    }
}
