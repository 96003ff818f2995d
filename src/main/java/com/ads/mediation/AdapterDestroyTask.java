/*
 * Runnable that calls destory on one adapter when run, skipping a null adapter; the stored pool is
 * not read here.
 */
package com.ads.mediation;

final class AdapterDestroyTask implements Runnable {

    final AdSourcePool pool;
    final AdNetworkAdapter adapter;

    AdapterDestroyTask(AdSourcePool adSourcePool, AdNetworkAdapter adNetworkAdapter) {
        pool = adSourcePool;
        adapter = adNetworkAdapter;
    }

    @Override
    public final void run() {
        if (adapter != null) {
            adapter.destory();
        }
    }
}
