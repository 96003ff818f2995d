/*
 * Posts the expire tick event on each tick of the expire timer, which runs only while no activity
 * is started; it always returns false.
 */
package com.ads.mediation;

class SecondaryTimeoutListener implements SyncCallback {
    final AdManager2 manager;

    SecondaryTimeoutListener(AdManager2 manager) {
        this.manager = manager;
    }

    @Override
    public boolean onTimeout() {
        manager.postEvent(StringConstants2.EVENT_EXPIRE_TICK);
        return false;
    }
}
