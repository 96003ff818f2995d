/*
 * Fetches the placement value for key into the shared holder; the write and notifyAll happen under
 * the holder's lock, so waiters see the result.
 */
package com.ads.mediation;

final class StringLookupTask implements Runnable {

    final IntHolder holder;
    final String key;

    StringLookupTask(IntHolder holder, String key) {
        this.holder = holder;
        this.key = key;
    }

    @Override
    public void run() {
        synchronized (holder) {
            holder.value = AdManager2.getInstance(UnityAdManager.appContext).getPlacementValue(key);
            holder.notifyAll();
        }

    }
}
