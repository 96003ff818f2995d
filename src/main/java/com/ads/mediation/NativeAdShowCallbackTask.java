package com.ads.mediation;

/**
 * Notifies the ad's view listener that the ad was bound to the view.
 */
final class NativeAdShowCallbackTask implements Runnable {
    final NativeAdShowTask task;
    NativeAdShowCallbackTask(NativeAdShowTask task) { this.task = task; }
    @Override
    public final void run() {
        if (task.ad.viewListener != null) {
            // Re-reads the adapter detail at callback time. A null adapter passes null into
            // AdData.from.
            AdData info = AdData.from(
                    task.ad.adapter != null ? task.ad.adapter.getTrackingInfo() : null);
            task.ad.viewListener.onAdBound(task.view, info);
        }
    }
}
