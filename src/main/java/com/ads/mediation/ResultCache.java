package com.ads.mediation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Loaded ads waiting to be shown, a queue per key. Each ad lives for the TTL it was put with;
 * expired ads are purged before every count, fetch and flush, and listeners hear each change.
 */
public class ResultCache<K> {
    private final Map<K, LinkedList<CacheEntry<K>>> queues = new LinkedHashMap<>();
    private final List<CacheEventListener<K>> listeners = new ArrayList<>();

    public synchronized void addListener(CacheEventListener<K> listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * Adds ad at the end of key's queue; it expires ttl ms from now.
     */
    public synchronized void put(K key, AdEvent2 ad, long ttl) {
        long expiry = System.currentTimeMillis() + ttl;
        LinkedList<CacheEntry<K>> queue = queues.get(key);
        if (queue == null) {
            queue = new LinkedList<>();
            queues.put(key, queue);
        }
        queue.add(new CacheEntry<>(key, ad, expiry));
        for (CacheEventListener<K> listener : listeners) {
            listener.onAdd(key, ad, expiry);
        }
    }

    /**
     * Takes the oldest unexpired ad out of key's queue; null when there is none.
     */
    public synchronized CacheEntry<K> get(K key) {
        purge(key);
        LinkedList<CacheEntry<K>> queue = queues.get(key);
        if (queue == null || queue.isEmpty()) {
            return null;
        }
        CacheEntry<K> entry = queue.removeFirst();
        for (CacheEventListener<K> listener : listeners) {
            listener.onFetch(key, entry.value);
        }
        return entry;
    }

    /**
     * The number of unexpired ads under key.
     */
    public synchronized int getCount(K key) {
        purge(key);
        LinkedList<CacheEntry<K>> queue = queues.get(key);
        return queue == null ? 0 : queue.size();
    }

    /**
     * Drops every expired ad.
     */
    public synchronized void flush() {
        for (K key : new ArrayList<>(queues.keySet())) {
            purge(key);
        }
    }

    private void purge(K key) {
        LinkedList<CacheEntry<K>> queue = queues.get(key);
        if (queue == null) {
            return;
        }
        long now = System.currentTimeMillis();
        Iterator<CacheEntry<K>> iterator = queue.iterator();
        while (iterator.hasNext()) {
            CacheEntry<K> entry = iterator.next();
            if (entry.expiry <= now) {
                iterator.remove();
                for (CacheEventListener<K> listener : listeners) {
                    listener.onPurge(key, entry.value, entry.expiry);
                }
            }
        }
    }
}
