/*
 * Polls the shared cache on the main thread until an ad for one of the sorted entries is ready or
 * the deadline passes, then calls the callback once. Each run scans entries in their sorted order,
 * skipping those on cooldown, below the batch-size floor or with an unavailable counter, and
 * returns the first cached value found. If nothing is found it reposts itself after up to 250 ms,
 * and once timeoutMs has elapsed since startTime it fails with code 100002.
 */
package com.ads.mediation;

import android.content.SharedPreferences;
import android.os.SystemClock;

import java.util.Iterator;
import java.util.List;

class CacheWaiter implements Runnable {
    final long startTime;
    final long maxAge;
    final int minLevel;
    final List<PlacementEntry> groups;
    final SharedPreferences prefs;
    final String unit;
    final long startRealtime;
    final AdLoadCallback3<AdEvent2> callback;
    final long timeoutMs;
    /**
     * Set on success or failure so any run after completion does nothing.
     */
    boolean done;
    final AdLoader owner;

    CacheWaiter(AdLoader owner, long startTime, long maxAge, int minLevel, List<PlacementEntry> groups, SharedPreferences prefs, String unit, long startRealtime, AdLoadCallback3<AdEvent2> callback, long timeoutMs) {
        this.owner = owner;
        this.startTime = startTime;
        this.maxAge = maxAge;
        this.minLevel = minLevel;
        this.groups = groups;
        this.prefs = prefs;
        this.unit = unit;
        this.startRealtime = startRealtime;
        this.callback = callback;
        this.timeoutMs = timeoutMs;
        this.done = false;
    }

    public void run() {
        if (!this.done) {
            // The first pass applies each entry's score as a chance, the second pass ignores it.
            boolean[] passes = new boolean[]{true, false};
            // Once maxAge has passed, entries of any batch size are accepted.
            int minBatchSize = System.currentTimeMillis() - this.startTime > this.maxAge ? -1 : this.minLevel;

            // Because entries are sorted by batch size, the first hit is the highest batch size
            // that passes. Example for the floor: maxAge 5000 and minLevel 3 accept only batch
            // sizes of 3 or more during the first 5000, then any.
            for (int pass = 0; pass < passes.length; ++pass) {
                boolean useScore = passes[pass];
                Iterator iterator = this.groups.iterator();

                while (iterator.hasNext()) {
                    PlacementEntry entry = (PlacementEntry) iterator.next();
                    if (AdLoader.passesCooldown(this.prefs, entry.item, AdLoader.sessionStart, System.currentTimeMillis()) && entry.item.getBatchSize() >= minBatchSize) {
                        // A null counter, from settings without a region, does not block the
                        // entry.
                        CappedCounter counter = AdLoader.createCache(this.owner.context, entry.item);
                        if (counter == null || counter.isAvailable()) {
                            if (!useScore || entry.item.getScore() < 0 || AdLoader.random.nextInt(100) < entry.item.getScore()) {
                                String key = AdLoader.buildKey(this.owner.adUnit, entry.group, entry.index, entry.item);
                                // The key matches the one AdRequestTask and LoadCallback3 used
                                // when storing.
                                CacheEntry<String> cached = this.owner.cache.get(key);
                                if (cached != null) {
                                    this.done = true;
                                    AdStats.record(this.unit, entry.item, SystemClock.elapsedRealtime() - this.startRealtime);
                                    if (this.callback != null) {
                                        this.callback.onLoaded(cached.value);
                                    }

                                    return;
                                }
                            }
                        }
                    }
                }
            }

            // Example: timeoutMs 20000 with 19900 elapsed reposts after 100; at 20000 or more the
            // request fails.
            long remaining = this.timeoutMs - (System.currentTimeMillis() - this.startTime);
            if (remaining <= 0L) {
                this.done = true;
                AdStats.record(this.unit, 100002, SystemClock.elapsedRealtime() - this.startRealtime);
                if (this.callback != null) {
                    this.callback.onFailed(null, 100002);
                }

            } else {
                AdLoader.mainHandler.postDelayed(this, Math.min(250L, remaining));
            }
        }
    }
}
