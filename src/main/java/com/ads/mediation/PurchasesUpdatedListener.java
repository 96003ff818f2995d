/*
 * Receives store pushes about changed purchases, logs the JSON built by
 * BillingFacade.responseToJson, and forwards it to Unity as EVENT_PURCHASES_UPDATED. Unlike the
 * task callbacks, it attaches no request tag.
 */
package com.ads.mediation;

import java.util.List;

import org.json.JSONObject;

final class PurchasesUpdatedListener implements PurchaseUpdateCallback {
    @Override
    public void onPurchasesUpdated(int responseCode, List<StorePurchase> purchases) {
        JSONObject result = BillingFacade.responseToJson(responseCode, purchases);
        BillingFacade.logger.debug("onPurchasesUpdated result:" + result);
        BillingFacade.reportEvent(BillingKeys.EVENT_PURCHASES_UPDATED, result);
    }
}
