package com.ads.mediation;

import android.view.View;
import android.view.ViewGroup;

/**
 * Ends the loading view that showWithLoading put up: stops its spinner, removes it from its parent
 * and then shows the ad.
 */
class LoadingRunnable implements Runnable {
    final AdEvent2 ad;
    final AdRequest request;
    final AdLoadCallback3<AdEvent2> listener;
    final ViewGroup parentView;
    final ViewGroup loadingView;
    final View indicator;

    LoadingRunnable(AdEvent2 ad, AdRequest request, AdLoadCallback3<AdEvent2> listener, ViewGroup parentView, ViewGroup loadingView, View indicator) {
        this.ad = ad;
        this.request = request;
        this.listener = listener;
        this.parentView = parentView;
        this.loadingView = loadingView;
        this.indicator = indicator;
    }

    @Override
    public void run() {
        indicator.clearAnimation();
        parentView.removeView(loadingView);
        ad.show(request, listener);
    }
}
