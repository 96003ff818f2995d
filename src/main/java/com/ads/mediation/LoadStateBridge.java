/*
 * Adapts load-state callbacks to the VideoPlayer. A load start marks a click in progress. A
 * failure clears that mark and hides the spinner on the UI thread. An opened URL is handed to
 * AppOpenOrDownloadRunnable on the UI thread.
 */
package com.ads.mediation;

final class LoadStateBridge implements LoadStateListener {

    final VideoPlayer host;

    LoadStateBridge(VideoPlayer player) {
        host = player;
    }

    @Override
    public final void onLoadFailed() {
        host.clickInProgress = false;
        host.runOnUiThread(new HideLoadingRunnable(this));
    }

    @Override
    public final void onLoadStart() {
        host.clickInProgress = true;
        VideoPlayer.onLoadStateReady(host);
    }

    @Override
    public final void onOpenUrl(String clickUrl) {
        host.runOnUiThread(new AppOpenOrDownloadRunnable(this, clickUrl));
    }
}
