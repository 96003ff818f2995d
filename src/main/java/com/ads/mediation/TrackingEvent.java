package com.ads.mediation;

/**
 * The VAST tracking events the player reports; each name is the {@code event} attribute of a
 * {@code <Tracking>} element.
 */
public enum TrackingEvent {
    start, firstQuartile, midpoint, thirdQuartile, complete, mute, unmute, skip, close
}
