package com.ads.mediation;

/** Something that holds the tracking info of the ad source it loaded. */
public interface TrackingInfoHolder {
    TrackingInfo getTrackingInfo();
}
