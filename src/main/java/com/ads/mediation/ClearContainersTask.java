/*
 * Empties the bottom banner container, then the top one, and skips whichever is not available;
 * since this changes views, it belongs on the UI thread.
 */
package com.ads.mediation;

import android.view.ViewGroup;

final class ClearContainersTask implements Runnable {

    @Override
    public void run() {
        ViewGroup container = UnityAdManager.getBannerBottomContainer();
        if (container != null) {
            container.removeAllViews();
        }
        container = UnityAdManager.getBannerTopContainer();
        if (container != null) {
            container.removeAllViews();
        }
    }
}
