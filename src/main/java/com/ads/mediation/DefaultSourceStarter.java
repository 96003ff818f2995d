/*
 * Moves the first given source config from the pool's waiting list to its requesting list and
 * starts loading it with the first flag set.
 */
package com.ads.mediation;

final class DefaultSourceStarter implements Runnable {

    final AdSourcePool pool;
    final AdSourceConfig[] sources;

    DefaultSourceStarter(AdSourcePool adSourcePool, AdSourceConfig[] adSourceConfigs) {
        pool = adSourcePool;
        sources = adSourceConfigs;
    }

    @Override
    public final void run() {
        Logger.debug(pool.tag, "addDefaultAdSourceToRequestingPool: startLoadDefaultAdSource:" + sources[0].networkId + "--content:" + sources[0].content);
        // Nothing happens once the pool has returned, or if the source has already left the
        // waiting list; only index 0 of the array is used.
        if (!pool.hasReturned && pool.waitingSources.contains(sources[0])) {
            pool.waitingSources.remove(sources[0]);
            pool.requestingSources.add(sources[0]);
            Logger.debug(pool.tag, "addDefaultAdSourceToRequestingPool:start to request: waiting size:" + pool.waitingSources.size() + "; requesting size:" + pool.requestingSources.size());
            pool.startLoadAdSource(sources[0], true, false, false);
        }
    }
}
