/*
 * Runnable that LoadStateBridge.onLoadFailed posts to the UI thread to hide the VideoPlayer's
 * loading spinner.
 */
package com.ads.mediation;

final class HideLoadingRunnable implements Runnable {

    final LoadStateBridge bridge;

    HideLoadingRunnable(LoadStateBridge bridge1) {
        bridge = bridge1;
    }

    @Override
    public final void run() {
        VideoPlayer.hideLoadingSpinner(bridge.host);
    }
}
