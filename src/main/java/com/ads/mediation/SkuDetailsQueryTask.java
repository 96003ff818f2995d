/*
 * Queries details for a caller-supplied array of skus of one product type, passing a fixed-size
 * list view of that array. The array itself is kept so SkuDetailsCallback can echo it back.
 */
package com.ads.mediation;

import java.util.Arrays;

final class SkuDetailsQueryTask implements Runnable {
    final String productType;
    final String[] skus;
    final String requestTag;

    SkuDetailsQueryTask(String productType, String[] skus, String requestTag) {
        this.productType = productType;
        this.skus = skus;
        this.requestTag = requestTag;
    }

    @Override
    public void run() {
        BillingFacade.billingClient.querySkuDetails(SkuQueryParams.newBuilder().setType(this.productType).setSkus(Arrays.asList(this.skus)).build(), new SkuDetailsCallback(this));
    }
}
