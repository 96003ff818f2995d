/*
 * Runs one purchase-history query for a sku on the billing client, with a callback that reads the
 * sku and request tag back from this task.
 */
package com.ads.mediation;

final class PurchaseHistoryTask implements Runnable {
    final String sku;
    final String requestTag;

    PurchaseHistoryTask(String sku, String requestTag) {
        this.sku = sku;
        this.requestTag = requestTag;
    }

    @Override
    public void run() {
        BillingFacade.billingClient.queryPurchaseHistory(this.sku, new PurchaseHistoryCallback(this));
    }
}
