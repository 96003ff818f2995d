/*
 * Runs on the main thread, posted by show, to load one ad for the raw placement with autoplay off
 * and hand every result to a ShowCallback built around this task.
 */
package com.ads.mediation;

import java.util.Map;

final class ShowTask implements Runnable {
    final String placement;
    final Long delay;
    final Long timeout;
    final String session;
    final String callback;
    final String resolvedId;
    final Map extras;
    final long startTime;

    ShowTask(String placement, Long delay, Long timeout, String session, String callback, String resolvedId, Map extras, long startTime) {
        this.placement = placement;
        this.delay = delay;
        this.timeout = timeout;
        this.session = session;
        this.callback = callback;
        this.resolvedId = resolvedId;
        this.extras = extras;
        this.startTime = startTime;
    }

    @Override
    public void run() {
        AdRequestBuilder request = new AdRequestBuilder(UnityAdManager.appContext, placement)
                .setAutoPlay(false);
        // Both limits are boxed so that null means unset: delay feeds setTimeoutMs and timeout
        // feeds setMaxWait, and each is skipped when null.
        if (delay != null) request.setTimeoutMs(delay);
        if (timeout != null) request.setMaxWait(timeout);
        AdManager2.getInstance(UnityAdManager.appContext).loadAd(UnityAdManager.getContext(), request.build(), new ShowCallback(this));
    }
}
