/*
 * Single-method callback invoked with no arguments on readiness.
 */
package com.ads.mediation;

public interface ReadyCallback {
    void onReady();
}
