// Stand-in for the billing library's owned-purchases result (outside code, renamed into this package).
package com.ads.mediation;

import java.util.List;

public class PurchaseQueryResult {
    private final int responseCode;
    private final List<StorePurchase> purchases;

    PurchaseQueryResult(int responseCode, List<StorePurchase> purchases) {
        this.responseCode = responseCode;
        this.purchases = purchases;
    }

    public int getResponseCode() {
        return this.responseCode;
    }

    public List<StorePurchase> getPurchasesList() {
        return this.purchases;
    }
}
