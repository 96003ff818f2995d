/*
 * Passes load outcomes from the loader to AdLoadManager's listener by posting a task on the shared
 * executor rather than calling the listener directly.
 */
package com.ads.mediation;

final class ManagerCallback implements AdLoadCallback {

    final AdLoadManager manager;

    ManagerCallback(AdLoadManager manager) { this.manager = manager; }

    @Override
    public final void onLoaded() {
        ExecutorHolder.getInstance().execute(new LoadSuccessTask(this));
    }

    @Override
    public final void onFailed(ErrorInfo error) {
        // On failure the loader is released before the failure task is queued.
        if (manager.loader != null) manager.loader.release();
        ExecutorHolder.getInstance().execute(new LoadFailureTask(this, error));
    }
}
