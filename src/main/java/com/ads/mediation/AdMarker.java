package com.ads.mediation;

/**
 * Marker interface.
 */
public interface AdMarker {
}
