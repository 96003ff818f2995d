/*
 * Runs one scheduling step for a pool while holding the pool's lock. Before the pool has returned,
 * it moves up to batchSize sources from the head of the waiting list to the requesting list and
 * starts each of them. If requests are already finished, it asks the pool to notify the result
 * instead. After the pool has returned, it handles at most the head waiting source. That source is
 * started as an extra request within the strategy's limit, or, on a retry step, only when it
 * outranks the cached ad.
 */
package com.ads.mediation;

import java.util.ArrayList;
import java.util.List;

final class SourceBatchRequest implements Runnable {

    final AdSourcePool pool;
    final List waiting;
    final int batchSize;
    final List requesting;
    final boolean isRetry;

    SourceBatchRequest(AdSourcePool adSourcePool, List waitingSources, int count,
                       List requestingSources, boolean isRetry) {
        pool = adSourcePool;
        waiting = waitingSources;
        batchSize = count;
        requesting = requestingSources;
        this.isRetry = isRetry;
    }

    @Override
    public final void run() {
        synchronized (pool) {
            if (!pool.hasReturned) {
                if (!pool.isRequestFinished()) {
                    List batch = new ArrayList();
                    // The head slice is copied into a new list before it is removed from waiting.
                    // Example: with batchSize 3 and 2 waiting, both are taken, and with batchSize
                    // 0 none are.
                    batch.addAll(waiting.subList(0, Math.min(batchSize, waiting.size())));
                    waiting.removeAll(batch);
                    requesting.addAll(batch);
                    Logger.debug(pool.tag, "addAdSourceToRequestingPool:start to request: waiting size:" + waiting.size() + "; requesting size:" + requesting.size());
                    for (AdSourceConfig adSourceConfig : (List<AdSourceConfig>) batch) {
                        pool.startLoadAdSource(adSourceConfig, false, isRetry, false);
                    }
                } else {
                    pool.notifyLoadResult();
                }
            } else {
                Logger.debug(pool.tag, "addAdSourceToRequestingPool(Has been returned):start to request: waiting size:" + waiting.size() + "; requesting size:" + requesting.size());
                if (waiting.size() > 0) {
                    AdSourceConfig nextSource = (AdSourceConfig) waiting.get(0);
                    if (pool.extraRequestCount < pool.placeStrategy.getMaxExtraRequestCount()) {
                        waiting.remove(nextSource);
                        requesting.add(nextSource);
                        // The last argument is true only on this path, after the pool has returned
                        // and while extraRequestCount is below the strategy's maximum.
                        pool.startLoadAdSource(nextSource, false, isRetry, true);
                    } else {
                        if (isRetry) {
                            // Compared with the cached ad: if the source ranks higher, or nothing is cached,
                            // request it immediately.
                            LoadedAdSource cache = AdSourceRegistry.getInstance().getCachedAd(ExecutorHolder.getInstance().getContext(), pool.placementId);
                            // With the extra limit reached, only retry steps go on. For example, a
                            // source with ecpm 5.0 against a cached ad at 3.0 is started, while at
                            // 3.0 or below it stays waiting.
                            if (cache == null || nextSource.ecpm > cache.getAdapter().getmUnitgroupInfo().ecpm) {
                                waiting.remove(nextSource);
                                requesting.add(nextSource);
                                pool.startLoadAdSource(nextSource, false, isRetry, false);
                            }
                        }

                    }
                }
            }
        }
    }
}
