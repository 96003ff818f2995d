package com.ads.mediation;

/**
 * One ad held by a {@link ResultCache}: its key, the ad, and the wall-clock time it expires at.
 */
public class CacheEntry<K> {
    public final K key;
    public final AdEvent2 value;
    public final long expiry;

    CacheEntry(K key, AdEvent2 value, long expiry) {
        this.key = key;
        this.value = value;
        this.expiry = expiry;
    }
}
