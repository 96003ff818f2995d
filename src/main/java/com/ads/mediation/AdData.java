package com.ads.mediation;

/**
 * What the host learns about the ad an event is about: a snapshot of its adapter's tracking info.
 * {@code AdInfo} in the TopOn listeners and {@code AdDataSnapshot} are this class.
 */
public class AdData {

    String placementId;
    String networkName;
    int networkFirmId;
    String adSourceId;
    String requestId;

    /** A snapshot of the adapter's tracking info; a null adapter gives an empty snapshot. */
    public static AdData create(AdNetworkAdapter adapter) {
        return from(adapter != null ? adapter.getTrackingInfo() : null);
    }

    public static AdData from(TrackingInfo info) {
        AdData data = new AdData();
        if (info != null) {
            data.placementId = info.getPlacementId();
            data.networkName = info.getNetworkName();
            data.networkFirmId = info.getFirmId();
            data.adSourceId = info.getSourceId();
            data.requestId = info.getRequestId();
        }
        return data;
    }

    public String getNetworkName() {
        return networkName;
    }

    public String getAdSourceId() {
        return adSourceId;
    }

    @Override
    public String toString() {
        return "AdData{placement=" + placementId + ", network=" + networkName + "(" + networkFirmId
                + "), adSource=" + adSourceId + ", request=" + requestId + "}";
    }
}
