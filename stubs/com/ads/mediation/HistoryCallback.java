// Stand-in for the billing library's purchase-history listener (outside code, renamed into this package).
package com.ads.mediation;

import java.util.List;

public interface HistoryCallback {
    void onHistoryResponse(int responseCode, List<StorePurchase> purchases);
}
