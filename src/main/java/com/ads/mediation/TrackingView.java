package com.ads.mediation;

/** A loaded ad that is given the tracking info of the source that loaded it. */
public interface TrackingView {
    void setTrackingInfo(TrackingInfo trackingInfo);
}
