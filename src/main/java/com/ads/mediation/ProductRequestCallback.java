/*
 * Turns the result of a consume request started by ProductRequestTask into one Unity event:
 * EVENT_CONSUME_OK for response code 0, EVENT_CONSUME_ERROR for any other code. Both branches
 * build the same payload: request tag, code, the task's purchaseType under KEY_PRODUCT_ID, its
 * payload under KEY_PURCHASE_TOKEN, and the store's message. Only the event name differs.
 */
package com.ads.mediation;

import org.json.JSONObject;

class ProductRequestCallback implements ConsumeCallback {
    final ProductRequestTask task;

    ProductRequestCallback(ProductRequestTask task) {
        this.task = task;
    }

    @Override
    public void onConsumed(int responseCode, String message) {
        JSONObject result;
        String event;
        if (responseCode != 0) {
            result = BillingFacade.errorToJson(this.task.requestTag, responseCode);
            JsonHelper.put(result, BillingKeys.KEY_PRODUCT_ID, this.task.purchaseType);
            JsonHelper.put(result, BillingKeys.KEY_PURCHASE_TOKEN, this.task.payload);
            JsonHelper.put(result, BillingKeys.KEY_MESSAGE, message);
            event = BillingKeys.EVENT_CONSUME_ERROR;
        } else {
            result = BillingFacade.errorToJson(this.task.requestTag, responseCode);
            JsonHelper.put(result, BillingKeys.KEY_PRODUCT_ID, this.task.purchaseType);
            JsonHelper.put(result, BillingKeys.KEY_PURCHASE_TOKEN, this.task.payload);
            JsonHelper.put(result, BillingKeys.KEY_MESSAGE, message);
            event = BillingKeys.EVENT_CONSUME_OK;
        }

        BillingFacade.reportEvent(event, result);
    }
}
