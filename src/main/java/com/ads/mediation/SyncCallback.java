package com.ads.mediation;

/**
 * Called by PeriodicTimer on each tick. Returning true stops the timer; false keeps it running.
 */
interface SyncCallback {
    boolean onTimeout();
}
