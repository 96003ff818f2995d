/*
 * Posted to AdEvent2.handler after a usable fetch; it stores the bundle on the adapter first, so
 * isReady is true by the time notifyLoaded fires.
 */
package com.ads.mediation;

class FetchSuccessNotifier implements Runnable {
    final FetchTask fetchTask;
    final AdBundle response;

    FetchSuccessNotifier(FetchTask fetchTask, AdBundle response) {
        this.fetchTask = fetchTask;
        this.response = response;
    }

    @Override
    public void run() {
        fetchTask.adapter.response = response;
        fetchTask.adapter.callbacks.notifyLoaded(fetchTask.adapter);
    }
}
