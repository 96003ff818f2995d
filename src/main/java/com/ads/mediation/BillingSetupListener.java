/*
 * Receives billing-connection state changes and reports each one to Unity under a single random
 * session id, reconnecting whenever the service drops.
 */
package com.ads.mediation;

import java.util.UUID;

final class BillingSetupListener implements SetupStateListener {
    final String sessionId;

    BillingSetupListener() {
        this.sessionId = UUID.randomUUID().toString();
    }

    @Override
    public void onSetupFinished(int responseCode) {
        BillingFacade.logger.debug("onBillingSetupFinished responseCode:" + responseCode);
        BillingFacade.reportEvent(BillingKeys.EVENT_SETUP_FINISHED, BillingFacade.errorToJson(this.sessionId, responseCode));
    }

    @Override
    public void onServiceDisconnected() {
        BillingFacade.logger.debug("onBillingServiceDisconnected");
        // A disconnect is reported with result code 2. The same listener is then handed back to
        // startConnection, so the next setup result carries the same session id.
        BillingFacade.reportEvent(BillingKeys.EVENT_DISCONNECTED, BillingFacade.errorToJson(this.sessionId, 2));
        BillingFacade.billingClient.startConnection((SetupStateListener) this);
    }
}
