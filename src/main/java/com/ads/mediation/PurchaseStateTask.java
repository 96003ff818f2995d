/*
 * Queries the purchases recorded for a sku in a blocking call and reports them as
 * EVENT_PURCHASE_STATE, with the request tag and the sku.
 */
package com.ads.mediation;

import org.json.JSONObject;

final class PurchaseStateTask implements Runnable {
    final String sku;
    final String requestTag;

    PurchaseStateTask(String sku, String requestTag) {
        this.sku = sku;
        this.requestTag = requestTag;
    }

    @Override
    public void run() {
        PurchaseQueryResult queryResult = BillingFacade.billingClient.queryPurchases(this.sku);
        // A null query result is reported with code 4, and fillResultJson still receives that null
        // result.
        int responseCode = queryResult != null ? queryResult.getResponseCode() : 4;
        JSONObject result = BillingFacade.errorToJson(this.requestTag, responseCode);
        JsonHelper.put(result, BillingKeys.KEY_PRODUCT_ID, this.sku);
        BillingFacade.fillResultJson(result, queryResult);
        BillingFacade.reportEvent(BillingKeys.EVENT_PURCHASE_STATE, result);
    }
}
