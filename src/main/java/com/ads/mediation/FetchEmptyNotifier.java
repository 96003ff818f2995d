package com.ads.mediation;

/**
 * Reports result code 3 when the fetch returned nothing usable.
 */
class FetchEmptyNotifier implements Runnable {
    final FetchTask fetchTask;

    FetchEmptyNotifier(FetchTask fetchTask) {
        this.fetchTask = fetchTask;
    }

    @Override
    public void run() {
        fetchTask.adapter.callbacks.notifyFailed(fetchTask.adapter, 3);
    }
}
