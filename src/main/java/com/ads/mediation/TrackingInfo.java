package com.ads.mediation;

/**
 * What the core tracks about one ad source's request: the placement, request, network and
 * source it is for, and the times and results of its load and show.
 */
public class TrackingInfo {

    String placementId;
    String requestId;
    int firmId;
    String format;
    String sourceId;
    String position;
    boolean splash;
    String networkName;
    String trackingId;
    long duration;
    long loadTime;
    long cacheTime;
    long expiry;
    /** 1 a source of a pool, 2 a splash session's single source. */
    int type;
    /** 0 loading, 1 loaded, 2 failed. */
    int loadStatus;
    long startTime;

    public String getPlacementId() { return placementId; }

    public void setPlacementId(String placementId) { this.placementId = placementId; }

    public String getRequestId() { return requestId; }

    public void setRequestId(String requestId) { this.requestId = requestId; }

    public int getFirmId() { return firmId; }

    public void setFirmId(int firmId) { this.firmId = firmId; }

    public void setFormat(String format) { this.format = format; }

    public String getSourceId() { return sourceId; }

    public void setSourceId(String sourceId) { this.sourceId = sourceId; }

    public String getPosition() { return position; }

    public void setPosition(String position) { this.position = position; }

    public void setSplash(boolean splash) { this.splash = splash; }

    public String getNetworkName() { return networkName; }

    public void setNetworkName(String networkName) { this.networkName = networkName; }

    public String getTrackingId() { return trackingId; }

    public void setTrackingId(String trackingId) { this.trackingId = trackingId; }

    public void setDuration(long duration) { this.duration = duration; }

    public long getLoadTime() { return loadTime; }

    public long getCacheTime() { return cacheTime; }

    public void setExpiry(long expiry) { this.expiry = expiry; }

    /**
     * The key a network keeps its loaded ad object under while it is cached (the network adapters
     * call it by this short name): request, source and placement together.
     */
    public String J() {
        return requestId + "_" + sourceId + "_" + placementId;
    }
}
