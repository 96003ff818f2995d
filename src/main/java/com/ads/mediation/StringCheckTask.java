/*
 * Stores the placement count for key in the holder while holding its lock, then wakes all threads
 * waiting on that holder's monitor.
 */
package com.ads.mediation;

final class StringCheckTask implements Runnable {

    final IntHolder holder;
    final String key;

    StringCheckTask(IntHolder holder, String key) {
        this.holder = holder;
        this.key = key;
    }

    @Override
    public void run() {
        synchronized (holder) {
            holder.value = AdManager2.getInstance(UnityAdManager.appContext).getPlacementCount(key);
            holder.notifyAll();
        }
    }
}
