/*
 * PrepareTask posts this when the server returns no usable ad; it reports a failed load with code
 * 3.
 */
package com.ads.mediation;

class NoAdTask implements Runnable {

    final PrepareTask prepareTask;

    NoAdTask(PrepareTask prepareTask) {
        this.prepareTask = prepareTask;
    }

    @Override
    public void run() {
        prepareTask.adapter.listeners.notifyFailed(prepareTask.adapter, 3);
    }

}
