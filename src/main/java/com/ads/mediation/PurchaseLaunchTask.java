/*
 * First step of a purchase: queries the details of a single sku of the given product type. The
 * answer goes to PurchaseLaunchCallback, which performs the launch.
 */
package com.ads.mediation;

import java.util.Arrays;

final class PurchaseLaunchTask implements Runnable {
    final String productType;
    final String requestTag;
    final String sku;

    PurchaseLaunchTask(String productType, String sku, String requestTag) {
        this.productType = productType;
        this.sku = sku;
        this.requestTag = requestTag;
    }

    @Override
    public void run() {
        // The query builder takes a list, so the single sku is wrapped in a one-element array.
        String[] skuArray = new String[]{this.sku};
        BillingFacade.billingClient.querySkuDetails(SkuQueryParams.newBuilder().setType(this.productType).setSkus(Arrays.asList(skuArray)).build(), new PurchaseLaunchCallback(this));
    }
}
