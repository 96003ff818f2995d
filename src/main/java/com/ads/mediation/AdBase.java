package com.ads.mediation;

/**
 * Marker interface.
 */
public interface AdBase {
}
