/*
 * Holds the arguments of one consume request. run() passes productId to the billing client's
 * consume call and registers a ProductRequestCallback, which reads the other three fields back
 * when the result arrives.
 */
package com.ads.mediation;

final class ProductRequestTask implements Runnable {
    final String productId;
    final String requestTag;
    final String purchaseType;
    final String payload;

    ProductRequestTask(String productId, String requestTag, String purchaseType, String payload) {
        this.productId = productId;
        this.requestTag = requestTag;
        this.purchaseType = purchaseType;
        this.payload = payload;
    }

    @Override
    public void run() {
        BillingFacade.billingClient.consume(this.productId, new ProductRequestCallback(this));
    }
}
