/*
 * Second step of a purchase: receives the sku details fetched by PurchaseLaunchTask and, if the
 * store returned any, starts the purchase flow on the current activity. Each response produces
 * exactly one event, which always carries the request tag, the task's productType under
 * KEY_PRODUCT_ID and its sku under KEY_PURCHASE_TOKEN. Only a flow that launches with code 0 is
 * reported as EVENT_PURCHASE_FLOW_OK; every failure is reported as EVENT_PURCHASE_LAUNCHED with
 * its code.
 */
package com.ads.mediation;

import android.app.Activity;

import java.util.List;

import org.json.JSONObject;

class PurchaseLaunchCallback implements SkuQueryCallback {
    final PurchaseLaunchTask task;

    PurchaseLaunchCallback(PurchaseLaunchTask task) {
        this.task = task;
    }

    @Override
    public void onSkuDetailsResponse(int responseCode, List<SkuInfo> skuInfos) {
        if (responseCode == 0) {
            // Only the first entry is used; an empty list leaves skuInfo null.
            SkuInfo skuInfo = skuInfos.size() > 0 ? (SkuInfo) skuInfos.get(0) : null;
            Activity activity = null;
            JSONObject result;
            String event;
            if (skuInfo == null) {
                // Code 101 is reported when the query succeeded but returned no details for the
                // sku.
                result = BillingFacade.errorToJson(this.task.requestTag, 101);
                JsonHelper.put(result, BillingKeys.KEY_PRODUCT_ID, this.task.productType);
                JsonHelper.put(result, BillingKeys.KEY_PURCHASE_TOKEN, this.task.sku);
                event = BillingKeys.EVENT_PURCHASE_LAUNCHED;
            } else {
                // currentActivity is held behind a reference whose get() may yield null. A missing
                // or finishing activity falls through to code 102 instead of launching.
                if (BillingFacade.currentActivity != null) {
                    activity = (Activity) BillingFacade.currentActivity.get();
                }

                if (activity != null && !activity.isFinishing()) {
                    // responseCode is reused here for the launch result, replacing the query's 0.
                    responseCode = BillingFacade.billingClient.launchPurchaseFlow(activity, FlowParams.newBuilder().setSkuInfo(skuInfo).build());
                    if (responseCode != 0) {
                        result = BillingFacade.errorToJson(this.task.requestTag, responseCode);
                        JsonHelper.put(result, BillingKeys.KEY_PRODUCT_ID, this.task.productType);
                        JsonHelper.put(result, BillingKeys.KEY_PURCHASE_TOKEN, this.task.sku);
                        event = BillingKeys.EVENT_PURCHASE_LAUNCHED;
                    } else {
                        result = BillingFacade.errorToJson(this.task.requestTag, 0);
                        JsonHelper.put(result, BillingKeys.KEY_PRODUCT_ID, this.task.productType);
                        JsonHelper.put(result, BillingKeys.KEY_PURCHASE_TOKEN, this.task.sku);
                        event = BillingKeys.EVENT_PURCHASE_FLOW_OK;
                    }
                } else {
                    // Code 102 is reported when no unfinished activity was available to host the
                    // flow.
                    result = BillingFacade.errorToJson(this.task.requestTag, 102);
                    JsonHelper.put(result, BillingKeys.KEY_PRODUCT_ID, this.task.productType);
                    JsonHelper.put(result, BillingKeys.KEY_PURCHASE_TOKEN, this.task.sku);
                    event = BillingKeys.EVENT_PURCHASE_LAUNCHED;
                }
            }
            BillingFacade.reportEvent(event, result);
        } else {
            // A failed details query is reported with the store's own code, and no launch is
            // attempted.
            JSONObject result = BillingFacade.errorToJson(this.task.requestTag, responseCode);
            JsonHelper.put(result, BillingKeys.KEY_PRODUCT_ID, this.task.productType);
            JsonHelper.put(result, BillingKeys.KEY_PURCHASE_TOKEN, this.task.sku);
            String event = BillingKeys.EVENT_PURCHASE_LAUNCHED;
            BillingFacade.reportEvent(event, result);
        }
    }
}
