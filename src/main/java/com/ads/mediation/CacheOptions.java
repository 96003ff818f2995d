package com.ads.mediation;

/**
 * What the debug cache does: whether it stores, whether stored entries outlive the process, and
 * its size.
 */
public class CacheOptions {
    final boolean enabled;
    final boolean retained;
    final CacheSize size;

    CacheOptions(boolean enabled, boolean retained, CacheSize size) {
        this.enabled = enabled;
        this.retained = retained;
        this.size = size;
    }
}
