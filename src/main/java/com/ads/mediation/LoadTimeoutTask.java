/*
 * Fires after a load's deadline and marks its key finished so the group can advance; the load
 * callback cancels it when it completes first.
 */
package com.ads.mediation;

class LoadTimeoutTask implements Runnable {
    final int level;
    final String unit;
    final AdRequestTask task;

    LoadTimeoutTask(AdRequestTask task, int level, String unit) {
        this.task = task;
        this.level = level;
        this.unit = unit;
    }

    public void run() {
        this.task.onItemDone(this.level, this.unit);
    }
}
