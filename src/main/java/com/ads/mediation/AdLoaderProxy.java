/*
 * Adapts AdSourcePool callbacks to a single AdLoadCallback. Load success and failure reach the
 * listener only while one is set, and release clears it so later notifications are dropped. Before
 * results go to the pool, attachTracking stamps the adapter's tracking info on each of them.
 */
package com.ads.mediation;

import android.content.Context;

import java.util.List;

/** AdSourcePool proxy that forwards load callbacks to AdLoadCallback. */
public final class AdLoaderProxy extends AdSourcePool {

    AdLoadCallback listener;

    protected AdLoaderProxy(Context context) { super(context); }

    @Override public final void initAdapter(AdNetworkAdapter adapter) { }

    @Override
    public final synchronized void attachTracking(AdNetworkAdapter adapter, List<? extends AdEvent> results) {
        // Stamping is skipped when any input is null or the list is empty, and entries that are
        // not AdResult are left as they are; super is still called with the original arguments
        // either way.
        if (adapter != null && results != null && results.size() > 0 && adapter.getTrackingInfo() != null) {
            TrackingInfo trackingInfo = adapter.getTrackingInfo();
            for (AdEvent adResult : results) {
                if (adResult instanceof AdResult) ((AdResult) adResult).setTrackingInfo(trackingInfo);
            }
        }
        super.attachTracking(adapter, results);
    }

    @Override public final void notifyLoaded() {
        if (listener != null) listener.onLoaded();
    }

    @Override public final void notifyFailed(ErrorInfo error) {
        if (listener != null) listener.onFailed(error);
    }

    @Override public final void release() { listener = null; }
}
