package com.ads.mediation;

import android.os.SystemClock;

/**
 * Posts load result code 0 with the milliseconds elapsed since host.startTime.
 */
class LoadErrorNotifier implements Runnable {
    final FetchTask host;

    LoadErrorNotifier(FetchTask adapter) {
        host = adapter;
    }

    @Override
    public void run() {
        host.adapter.callbacks.notifyLoadResult(host.adapter, 0,
                (SystemClock.elapsedRealtime() - host.startTime));
    }
}
