/*
 * Marker interface: ads implementing it are cached when created and are not destroyed on failure.
 */
package com.ads.mediation;

public interface CacheableAd {
}
