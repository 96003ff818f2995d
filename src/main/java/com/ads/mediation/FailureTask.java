package com.ads.mediation;

import android.os.SystemClock;

class FailureTask implements Runnable {

    final PrepareTask prepareTask;

    FailureTask(PrepareTask prepareTask) {
        this.prepareTask = prepareTask;
    }

    @Override
    public void run() {
        // Result code 0 covers exceptions thrown during the request.
        prepareTask.adapter.listeners.notifyLoadResult(prepareTask.adapter, 0, SystemClock.elapsedRealtime() - prepareTask.startTime);
    }

}
