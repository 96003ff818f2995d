package com.ads.mediation;

/**
 * Hears a {@link ResultCache}'s changes: an ad taken out, put in, or dropped on expiry.
 */
public interface CacheEventListener<K> {
    void onFetch(K key, AdEvent2 entry);

    void onAdd(K key, AdEvent2 entry, long expiry);

    void onPurge(K key, AdEvent2 entry, long expiry);
}
