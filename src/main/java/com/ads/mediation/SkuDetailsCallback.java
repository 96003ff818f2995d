/*
 * Reports a multi-sku details answer as one event. Both outcomes carry the request tag, the code,
 * the task's productType under KEY_PRODUCT_ID, and the requested skus as JSON under KEY_SKU_LIST.
 * A zero code adds the returned details under KEY_PURCHASES and uses EVENT_SKU_DETAILS_RESULT; any
 * other code uses EVENT_SKU_DETAILS_ERROR without details.
 */
package com.ads.mediation;

import java.util.List;

import org.json.JSONObject;

class SkuDetailsCallback implements SkuQueryCallback {
    final SkuDetailsQueryTask task;

    SkuDetailsCallback(SkuDetailsQueryTask task) {
        this.task = task;
    }

    @Override
    public void onSkuDetailsResponse(int responseCode, List<SkuInfo> skuInfos) {
        JSONObject result;
        String event;
        if (responseCode != 0) {
            result = BillingFacade.errorToJson(this.task.requestTag, responseCode);
            JsonHelper.put(result, BillingKeys.KEY_PRODUCT_ID, this.task.productType);
            JsonHelper.put(result, BillingKeys.KEY_SKU_LIST, BillingFacade.skusToJson(this.task.skus));
            event = BillingKeys.EVENT_SKU_DETAILS_ERROR;
        } else {
            result = BillingFacade.errorToJson(this.task.requestTag, responseCode);
            JsonHelper.put(result, BillingKeys.KEY_PRODUCT_ID, this.task.productType);
            JsonHelper.put(result, BillingKeys.KEY_SKU_LIST, BillingFacade.skusToJson(this.task.skus));
            JsonHelper.put(result, BillingKeys.KEY_PURCHASES, BillingFacade.skuDetailsToJson(skuInfos));
            event = BillingKeys.EVENT_SKU_DETAILS_RESULT;
        }

        BillingFacade.reportEvent(event, result);
    }
}
