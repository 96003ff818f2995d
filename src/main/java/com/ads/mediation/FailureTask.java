/*
 * PrepareTask posts this when the request throws; it reports a failed load with code 0 to the
 * controller's listeners.
 */
package com.ads.mediation;

class FailureTask implements Runnable {

    final PrepareTask prepareTask;

    FailureTask(PrepareTask prepareTask) {
        this.prepareTask = prepareTask;
    }

    @Override
    public void run() {
        prepareTask.adapter.listeners.notifyFailed(prepareTask.adapter, 0);
    }

}
