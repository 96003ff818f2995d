package com.ads.mediation;

import android.view.View;

/**
 * Tells a SplashAdImpl's listener that loading failed and hides its container.
 */
final class FailTask implements Runnable {
    final SplashAdImpl ad;
    final ErrorInfo error;

    FailTask(SplashAdImpl ad, ErrorInfo error) {
        this.ad = ad;
        this.error = error;
    }

    @Override
    public final void run() {
        if (this.ad.listener != null) {
            ad.listener.onAdFailed(error);
        }

        if (this.ad.container != null) {
            this.ad.container.setVisibility(View.INVISIBLE);
        }
        // Both references are cleared so that later tasks on this ad, such as ReadyTask or
        // onAdClosed, find no listener and no view.
        this.ad.container = null;
        this.ad.listener = null;
    }
}
