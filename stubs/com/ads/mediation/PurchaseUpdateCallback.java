// Stand-in for the billing library's purchases-updated listener (outside code, renamed into this package).
package com.ads.mediation;

import java.util.List;

public interface PurchaseUpdateCallback {
    void onPurchasesUpdated(int responseCode, List<StorePurchase> purchases);
}
