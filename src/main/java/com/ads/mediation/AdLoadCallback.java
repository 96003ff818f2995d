/*
 * Receives one load outcome: onLoaded on success, or onFailed with its error.
 */
package com.ads.mediation;

public interface AdLoadCallback {
    void onLoaded();
    void onFailed(ErrorInfo error);
}
