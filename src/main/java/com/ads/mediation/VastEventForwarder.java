/*
 * VastReadyTask gives this listener to the VastPlayer, and it turns player callbacks into
 * notifications on the owning controller's listener list. onReady stores the bundle as the
 * controller's vastAd before notifying loaded, which makes isReady true.
 */
package com.ads.mediation;

class VastEventForwarder implements VastListener {

    final VastReadyTask task;

    VastEventForwarder(VastReadyTask task) {
        this.task = task;
    }

    @Override
    public void onReady() {
        VastAdController.LOGGER.debug("vastReady");
        task.prepareTask.adapter.vastAd = task.bundle;
        task.prepareTask.adapter.listeners.notifyLoaded(task.prepareTask.adapter);
    }

    @Override
    public void onError(int error) {
        VastAdController.LOGGER.debug("vastError error:" + error);
        // Codes of 100 or more are only logged; smaller codes report a failed load with code 0.
        if (error >= 100) {
            return;
        }
        task.prepareTask.adapter.listeners.notifyFailed(task.prepareTask.adapter, 0);
    }

    @Override
    public void onComplete() {
        VastAdController.LOGGER.debug("vastComplete");
        // Only controllers that are RewardedAdapters, such as VastRewardedAd, get a reward
        // notification on completion.
        if (task.prepareTask.adapter instanceof RewardedAdapter) {
            task.prepareTask.adapter.listeners.notifyRewarded(task.prepareTask.adapter, new AdClosedEvent());
        }
    }

    @Override
    public void onClick() {
        VastAdController.LOGGER.debug("vastClick");
        task.prepareTask.adapter.listeners.notifyClicked(task.prepareTask.adapter);
    }

    @Override
    public void onDismiss() {
        VastAdController.LOGGER.debug("vastDismiss");
        task.prepareTask.adapter.listeners.notifyClosed(task.prepareTask.adapter);
    }
}
