/*
 * Fetches getPlacementValueOr for key and index, stores the int in the holder and wakes its
 * waiters, all while holding the holder's lock.
 */
package com.ads.mediation;

final class StringIntLookupTask implements Runnable {

    final IntHolder holder;
    final String key;
    final int index;

    StringIntLookupTask(IntHolder holder, String key, int index) {
        this.holder = holder;
        this.key = key;
        this.index = index;
    }

    @Override
    public void run() {
        synchronized (holder) {
            holder.value = AdManager2.getInstance(UnityAdManager.appContext).getPlacementValueOr(key, index);
            holder.notifyAll();
        }
    }
}
