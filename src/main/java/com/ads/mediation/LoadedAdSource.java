package com.ads.mediation;

import java.util.List;

/** One source's loaded result, cached for its placement until it is shown or used. */
public final class LoadedAdSource {

    final String placementId;
    final String requestId;
    final AdNetworkAdapter adapter;
    final AdSourceConfig config;
    final List<? extends AdEvent> ads;

    LoadedAdSource(String placementId, String requestId, AdNetworkAdapter adapter, AdSourceConfig config,
                   List<? extends AdEvent> ads) {
        this.placementId = placementId;
        this.requestId = requestId;
        this.adapter = adapter;
        this.config = config;
        this.ads = ads;
    }

    public AdNetworkAdapter getAdapter() {
        return adapter;
    }

    public AdSourceConfig getConfig() {
        return config;
    }

    /** The first loaded ad item, or null for formats whose adapter is itself the ad. */
    public AdEvent getTrackingTarget() {
        return ads != null && !ads.isEmpty() ? ads.get(0) : null;
    }

    public TrackingInfoHolder getTrackingSource() {
        return adapter;
    }
}
