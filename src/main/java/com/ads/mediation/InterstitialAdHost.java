/*
 * Binds one placement to the core's loader and ad registry. load starts the placement's load
 * through VideoAdLoader and forwards its outcome. isReady asks the registry for a cached ad. show
 * takes a loaded source from the registry and shows its interstitial adapter with a listener that
 * reports tracking and relays each display event. The listener is read at each event, so setting
 * or clearing it later takes effect for events still to come.
 */
package com.ads.mediation;

import android.app.Activity;
import android.content.Context;

/**
 * The core's interstitial ad of one placement: loads the placement's waterfall, is ready while a
 * loaded source can show, and shows the best one, reporting its events to the listener.
 */
public class InterstitialAdHost {

    final Context context;
    final String placementId;
    InterstitialAdListener listener;

    public InterstitialAdHost(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        VideoAdLoader.getInstance(context, placementId).loadAd(context, new AdLoadCallback() {
            @Override
            public void onLoaded() {
                if (listener != null) listener.onAdLoaded();
            }

            @Override
            public void onFailed(ErrorInfo error) {
                if (listener != null) listener.onAdLoadFailed(error);
            }
        });
    }

    public boolean isReady() {
        return AdSourceRegistry.getInstance().getCachedAd(context, placementId) != null;
    }

    public void show(Activity activity) {
        // With no source, show fails with core code 4002 and an empty network code, never reaching
        // an adapter.
        LoadedAdSource source = AdSourceRegistry.getInstance().take(context, placementId);
        if (source == null) {
            if (listener != null) listener.onAdShowFailed(ErrorInfoFactory.create("4002", "", "No ad is ready."));
            return;
        }
        final InterstitialNetworkAdapter adapter = (InterstitialNetworkAdapter) source.getAdapter();
        adapter.internalShow(activity, new InterstitialEventListener() {
            @Override
            public void onInterstitialShown() {
                // Tracking event 4 goes out before the listener; one shown event yields both
                // onAdShown and onAdImpressed.
                TrackingReporter.getInstance(context).report(4, adapter.getTrackingInfo());
                if (listener != null) {
                    listener.onAdShown(AdData.create(adapter));
                    listener.onAdImpressed(AdData.create(adapter));
                }
            }

            @Override
            public void onInterstitialClicked() {
                TrackingReporter.getInstance(context).report(6, adapter.getTrackingInfo());
                if (listener != null) listener.onAdClicked(AdData.create(adapter));
            }

            @Override
            public void onInterstitialClosed() {
                // The listener hears the dismissal before the adapter is destroyed.
                if (listener != null) listener.onAdDismissed(AdData.create(adapter));
                adapter.destory();
            }

            @Override
            public void onVideoStart() {
            }

            @Override
            public void onVideoEnd() {
                if (listener != null) listener.onAdVideoEnd(AdData.create(adapter));
            }

            @Override
            public void onShowFailed(String errorCode, String errorMsg) {
                // The network's code and message are kept inside core code 4001.
                if (listener != null) listener.onAdShowFailed(ErrorInfoFactory.create("4001", errorCode, errorMsg));
            }
        });
    }

    /** Shows with the activity the ad was loaded with. */
    public void showWithoutActivity() {
        show(null);
    }

    public void destroy() {
        // Only the listener is dropped; a load in progress still runs, and its events are ignored
        // by the null checks.
        listener = null;
    }
}
