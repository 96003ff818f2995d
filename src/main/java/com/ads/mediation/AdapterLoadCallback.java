/*
 * Relays an adapter's load outcome to its pool: a data-loaded signal, a failure wrapped in an
 * error info, or a list of loaded ads. After a failure or an ads result, the pool is told first
 * and only then are the adapter's load resources released.
 */
package com.ads.mediation;

import java.util.Arrays;

public final class AdapterLoadCallback implements LoadCallback {

    final AdSourcePool pool;
    AdNetworkAdapter adapter;

    private AdapterLoadCallback(AdSourcePool adSourcePool, AdNetworkAdapter adNetworkAdapter) {
        pool = adSourcePool;
        adapter = adNetworkAdapter;
    }

    // Package-visible entry to the private constructor.
    AdapterLoadCallback(AdSourcePool adSourcePool, AdNetworkAdapter adNetworkAdapter, byte unused) {
        this(adSourcePool, adNetworkAdapter);
    }

    @Override
    public final void onLoaded() {
        pool.onAdapterDataLoaded(adapter);
    }

    @Override
    public final void onLoadError(String errorCode, String errorMsg) {
        pool.onAdapterFailed(adapter, ErrorInfoFactory.create("4001"
                , errorCode, errorMsg));
        if (adapter != null) {
            adapter.releaseLoadResource();
        }
    }

    @Override
    public final void onAdsLoaded(AdEvent... eventSources) {
        // A null varargs array is passed on as null, not as an empty list.
        pool.onAdapterAdsLoaded(adapter, eventSources != null ? Arrays.asList(eventSources) : null);
        if (adapter != null) {
            adapter.releaseLoadResource();
        }
    }

}
