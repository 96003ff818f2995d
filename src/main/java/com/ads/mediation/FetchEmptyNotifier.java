package com.ads.mediation;

import android.os.SystemClock;

/**
 * Reports result code 3 when the fetch returned nothing usable, with the elapsed milliseconds.
 */
class FetchEmptyNotifier implements Runnable {
    final FetchTask fetchTask;

    FetchEmptyNotifier(FetchTask fetchTask) {
        this.fetchTask = fetchTask;
    }

    @Override
    public void run() {
        fetchTask.adapter.callbacks.notifyLoadResult(fetchTask.adapter,
                3,
                (SystemClock.elapsedRealtime() - fetchTask.startTime));
    }
}
