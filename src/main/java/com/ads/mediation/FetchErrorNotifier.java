package com.ads.mediation;

/**
 * Reports result code 0 when the fetch threw.
 */
class FetchErrorNotifier implements Runnable {
    final FetchTask fetchTask;

    FetchErrorNotifier(FetchTask fetchTask) {
        this.fetchTask = fetchTask;
    }

    @Override
    public void run() {
        fetchTask.adapter.callbacks.notifyFailed(fetchTask.adapter, 0);
    }
}
