/*
 * Connects one adapter's view events to a SplashAdImpl. Show posts a ShowFinishedTask through
 * TaskDispatcher unless the ad is destroyed, dismiss ends the ad and detaches the adapter, and
 * close is delegated to the ad.
 */
package com.ads.mediation;

final class SplashViewListener implements AdViewCallback {
    final SplashAdImpl ad;
    SplashAdapter adapter;

    public SplashViewListener(SplashAdImpl ad, SplashAdapter adapter) {
        this.ad = ad;
        this.adapter = adapter;
    }

    @Override
    public final void onAdShown() {
        if (!ad.destroyed) {
            TaskDispatcher.getInstance().post(new ShowFinishedTask(ad, adapter));
        }
    }

    @Override
    public final void onAdDismissed() {
        ad.onAdEnd(adapter);
        if (adapter != null) {
            adapter.cleanImpressionListener();
        }
        // The listener is cleared here even when onAdEnd returned early because the ad was already
        // destroyed or finished.
        ad.listener = null;
    }

    @Override
    public final void onAdClosed() {
        ad.onAdClosed(adapter);
    }
}
