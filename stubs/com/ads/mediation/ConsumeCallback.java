// Stand-in for the billing library's consume listener (outside code, renamed into this package).
package com.ads.mediation;

public interface ConsumeCallback {
    void onConsumed(int responseCode, String purchaseToken);
}
