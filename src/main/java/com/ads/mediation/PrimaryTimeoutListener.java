/*
 * On each fetch timer tick, which happens only while the app is in the foreground, posts the fetch
 * tick event so every placement preloads; it always returns false.
 */
package com.ads.mediation;

class PrimaryTimeoutListener implements SyncCallback {
    final AdManager2 manager;

    PrimaryTimeoutListener(AdManager2 manager) {
        this.manager = manager;
    }

    @Override
    public boolean onTimeout() {
        manager.postEvent(StringConstants2.EVENT_FETCH_TICK);
        return false;
    }
}
