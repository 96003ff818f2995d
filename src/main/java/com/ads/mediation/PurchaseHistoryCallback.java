/*
 * Reports a purchase-history answer as EVENT_PURCHASE_HISTORY, carrying the request tag, the
 * response code and the queried sku. BillingFacade.fillResponse receives the code and the purchase
 * list to add the rest.
 */
package com.ads.mediation;

import java.util.List;

import org.json.JSONObject;

class PurchaseHistoryCallback implements HistoryCallback {
    final PurchaseHistoryTask task;

    PurchaseHistoryCallback(PurchaseHistoryTask task) {
        this.task = task;
    }

    @Override
    public void onHistoryResponse(int responseCode, List<StorePurchase> purchases) {
        JSONObject result = BillingFacade.errorToJson(this.task.requestTag, responseCode);
        JsonHelper.put(result, BillingKeys.KEY_PRODUCT_ID, this.task.sku);
        BillingFacade.fillResponse(result, responseCode, purchases);
        BillingFacade.reportEvent(BillingKeys.EVENT_PURCHASE_HISTORY, result);
    }
}
