/*
 * Clears a source's pending timeout and delay tasks, both keyed by its unitId. It then runs the
 * next scheduling step on the retry lists or the normal lists, depending on fromWaiting. The pool
 * lock is held throughout.
 */
package com.ads.mediation;

final class SourceCancelTask implements Runnable {

    final AdSourcePool pool;
    final AdSourceConfig source;
    final boolean fromWaiting;

    SourceCancelTask(AdSourcePool adSourcePool, AdSourceConfig adSourceConfig, boolean fromWaiting) {
        pool = adSourcePool;
        source = adSourceConfig;
        this.fromWaiting = fromWaiting;
    }

    @Override
    public final void run() {
        synchronized (pool) {
            Runnable timeoutTask = pool.timeoutTasks.get(source.unitId);
            Runnable delayTask = pool.delayTasks.get(source.unitId);
            if (timeoutTask != null) {
                ExecutorHolder.getInstance().cancelTask(timeoutTask);
            }
            if (delayTask != null) {
                ExecutorHolder.getInstance().cancelTask(delayTask);
            }
            // Both entries are removed even when no task was found, so the maps hold nothing for
            // this unit afterwards.
            pool.timeoutTasks.remove(source.unitId);
            pool.delayTasks.remove(source.unitId);
            if (fromWaiting) {
                pool.addAdSourceToRequestingPool(pool.retryWaitingSources, pool.retryRequestingSources, true);
            } else {
                pool.addAdSourceToRequestingPool(pool.waitingSources, pool.requestingSources, false);
            }
        }
    }
}
