package com.ads.mediation;

/** Forwards a successful load to the manager's listener. */
final class LoadSuccessTask implements Runnable {
    final ManagerCallback outer;
    LoadSuccessTask(ManagerCallback outer) { this.outer = outer; }
    @Override public final void run() {
        // The listener is read when the task runs, so a null listener then drops the event.
        if (outer.manager.listener != null) outer.manager.listener.onLoaded();
    }
}
