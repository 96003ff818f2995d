package com.ads.mediation;

/**
 * The debug cache's capacity in entries.
 */
public class CacheSize {
    final int entries;

    public CacheSize(int entries) {
        this.entries = entries;
    }
}
