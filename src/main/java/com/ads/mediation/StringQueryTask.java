/*
 * Fetches the placement status text for key into the holder and wakes waiters, doing both under
 * the holder's lock as notifyAll requires.
 */
package com.ads.mediation;

final class StringQueryTask implements Runnable {

    final StringHolder holder;
    final String key;

    StringQueryTask(StringHolder holder, String key) {
        this.holder = holder;
        this.key = key;
    }

    @Override
    public void run() {
        synchronized (holder) {
            holder.value = AdManager2.getInstance(UnityAdManager.appContext).getPlacementStatus(key);
            holder.notifyAll();
        }
    }
}
