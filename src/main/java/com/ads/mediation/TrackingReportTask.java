/*
 * Ends a pool's load round. Each adapter still marked as not returned gets a failed tracking
 * status. It is then recorded in the error collector, logged, reported and marked returned.
 * Finally, the pool is told the result if it has not returned yet.
 */
package com.ads.mediation;

final class TrackingReportTask implements Runnable {

    final AdSourcePool pool;

    TrackingReportTask(AdSourcePool adSourcePool) {
        pool = adSourcePool;
    }

    @Override
    public final void run() {
        // Adapters that have not answered yet are reported as failed.
        for (AdNetworkAdapter adNetworkAdapter : pool.adapterReturned.keySet()) {
            if (!pool.adapterReturned.get(adNetworkAdapter)) {
                TrackingInfo trackingInfo = adNetworkAdapter.getTrackingInfo();
                trackingInfo.loadStatus = 2;
                if (pool.adapterReturned.containsKey(adNetworkAdapter) && !pool.adapterReturned.get(adNetworkAdapter)) {
                    ErrorInfo errorInfo = ErrorInfoFactory.create("2001", "", "");
                    pool.errorCollector.addError(trackingInfo.getRequestId(), adNetworkAdapter.getNetworkName(), errorInfo);
                    // Marking it returned stops a second run of this task from reporting the same
                    // adapter again.
                    pool.adapterReturned.put(adNetworkAdapter, true);
                    adNetworkAdapter.log(LogConstants.TYPE_LOAD, LogConstants.RESULT_FAIL, errorInfo.getDescription());
                    TrackingReporter.reportLoadResult(trackingInfo, 1, errorInfo, 0L);
                }
            }
        }
        // The flag makes this task notify the pool at most once.
        if (!pool.hasReturned) {
            pool.hasReturned = true;
            pool.notifyLoadResult();
        }
    }
}
