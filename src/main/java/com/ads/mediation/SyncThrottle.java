package com.ads.mediation;

import android.content.SharedPreferences;

/**
 * Remembers in prefs, under its key, when the last sync succeeded, and allows the next one only
 * once the interval has passed.
 */
class SyncThrottle {
    private final SharedPreferences prefs;
    private final String key;
    private final long interval;

    SyncThrottle(SharedPreferences prefs, String key, long interval) {
        this.prefs = prefs;
        this.key = key;
        this.interval = interval;
    }

    boolean shouldSync() {
        long elapsed = System.currentTimeMillis() - prefs.getLong(key, 0L);
        return elapsed < 0 || elapsed >= interval;
    }

    void markSynced() {
        prefs.edit().putLong(key, System.currentTimeMillis()).apply();
    }
}
