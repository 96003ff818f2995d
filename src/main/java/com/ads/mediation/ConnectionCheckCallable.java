/*
 * Returns the billing client's isReady() result as a Callable<Boolean>, so the check can run
 * wherever Callables are executed.
 */
package com.ads.mediation;

import java.util.concurrent.Callable;

final class ConnectionCheckCallable implements Callable<Boolean> {
    public Boolean checkConnection() {
        return BillingFacade.billingClient.isReady();
    }

    @Override
    public Boolean call() {
        return this.checkConnection();
    }
}
