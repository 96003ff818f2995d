/*
 * Completion handler for one load started by AdRequestTask, reporting the outcome back to that
 * task at most once.
 */
package com.ads.mediation;

class LoadCallback3 extends AdLoadCallback3<AdEvent2> {
    final String unit;
    final AdRequestTask task;
    final Runnable timeoutTask;
    final int level;
    boolean finished;
    final long startTime;

    /**
     * startTime receives the refresh interval from AdRequestTask and passes it to cache.put
     * unchanged.
     */
    LoadCallback3(AdRequestTask adRequestTask, Runnable timeoutTask, int level, String unit, long startTime) {
        this.finished = false;
        this.task = adRequestTask;
        this.timeoutTask = timeoutTask;
        this.level = level;
        this.unit = unit;
        this.startTime = startTime;
    }

    public void onFailed(AdEvent2 adEvent, int errorCode) {
        // The pending timeout is cancelled first, even on a repeated call.
        AdLoader.mainHandler.removeCallbacks(this.timeoutTask);
        // finished turns a second call into a no-op.
        if (!this.finished) {
            this.finished = true;
            // Cacheable events stay alive because they were put in the cache when created.
            if (!(adEvent instanceof CacheableAd)) {
                adEvent.destroy();
            }

            this.task.onItemDone(this.level, this.unit);
        }
    }

    public void onLoaded(AdEvent2 adEvent) {
        AdLoader.mainHandler.removeCallbacks(this.timeoutTask);
        if (!this.finished) {
            this.finished = true;
            // Stores under the same key as the cacheable put, so CacheWaiter can find it.
            this.task.loader.cache.put(this.unit, adEvent, this.startTime);
            this.task.onItemDone(this.level, this.unit);
        }
    }
}
