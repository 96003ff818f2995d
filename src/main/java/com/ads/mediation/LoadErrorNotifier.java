/*
 * Reports failure code 0 for the held task's adapter, the same call FetchErrorNotifier makes.
 */
package com.ads.mediation;

/**
 * Posts load result code 0.
 */
class LoadErrorNotifier implements Runnable {
    final FetchTask host;

    LoadErrorNotifier(FetchTask task) {
        host = task;
    }

    @Override
    public void run() {
        host.adapter.callbacks.notifyFailed(host.adapter, 0);
    }
}
