/*
 * Delivers a load failure to the manager's listener as read when the task runs; if it is null by
 * then, the error is dropped.
 */
package com.ads.mediation;

final class LoadFailureTask implements Runnable {
    final ManagerCallback outer;
    final ErrorInfo error;
    LoadFailureTask(ManagerCallback outer, ErrorInfo error) {
        this.outer = outer;
        this.error = error;
    }
    @Override public final void run() {
        if (outer.manager.listener != null) outer.manager.listener.onFailed(error);
    }
}
