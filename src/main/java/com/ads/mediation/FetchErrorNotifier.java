package com.ads.mediation;

import android.os.SystemClock;

/**
 * Reports result code 0 when the fetch threw, with the elapsed milliseconds.
 */
class FetchErrorNotifier implements Runnable {
    final FetchTask fetchTask;

    FetchErrorNotifier(FetchTask fetchTask) {
        this.fetchTask = fetchTask;
    }

    @Override
    public void run() {
        fetchTask.adapter.callbacks.notifyLoadResult(fetchTask.adapter,
                0,
                (SystemClock.elapsedRealtime() - fetchTask.startTime));
    }
}
