/*
 * Returns, as a Callable<Boolean>, whether the billing client answers the subscriptions feature
 * check with result code 0.
 */
package com.ads.mediation;

import java.util.concurrent.Callable;

final class SubscriptionSupportCallable implements Callable<Boolean> {
    public Boolean checkSubscriptionSupport() {
        return BillingFacade.billingClient.isFeatureSupported("subscriptions") == 0;
    }

    @Override
    public Boolean call() {
        return this.checkSubscriptionSupport();
    }
}
