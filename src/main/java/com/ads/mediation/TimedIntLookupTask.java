/*
 * Stores the placement value for key in result and stamps its timestamp with a clock reading taken
 * after the lookup returns, leaving time unchanged.
 */
package com.ads.mediation;

final class TimedIntLookupTask implements Runnable {

    final String key;
    final TimedInt result;

    TimedIntLookupTask(String key, TimedInt result) {
        this.key = key;
        this.result = result;
    }

    @Override
    public void run() {
        int value = AdManager2.getInstance(UnityAdManager.appContext).getPlacementValue(key);
        long start = System.currentTimeMillis();
        result.value = value;
        result.timestamp = start;
    }

}
