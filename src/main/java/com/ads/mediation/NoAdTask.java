package com.ads.mediation;

import android.os.SystemClock;

class NoAdTask implements Runnable {

    final PrepareTask prepareTask;

    NoAdTask(PrepareTask prepareTask) {
        this.prepareTask = prepareTask;
    }

    @Override
    public void run() {
        // Result code 3 marks an empty or rejected response, as opposed to 0 for failures.
        prepareTask.adapter.listeners.notifyLoadResult(prepareTask.adapter, 3, SystemClock.elapsedRealtime() - prepareTask.startTime);
    }

}
