package com.ads.mediation;

import android.content.SharedPreferences;

/**
 * Caps the shows of a unit or item at max per window of period ms. The count is kept in prefs
 * under key and the start of its window under stateKey, so the cap holds across launches. A window
 * starts at the first show after the previous one ended; a period of 0 or less never ends it.
 */
class CappedCounter {
    private final SharedPreferences prefs;
    private final String key;
    private final long period;
    private final String stateKey;
    private final int max;
    /**
     * When set, a show is written at once (commit) rather than in the background (apply).
     */
    private final boolean sync;

    CappedCounter(SharedPreferences prefs, String key, long period, String stateKey, int max, boolean sync) {
        this.prefs = prefs;
        this.key = key;
        this.period = period;
        this.stateKey = stateKey;
        this.max = max;
        this.sync = sync;
    }

    private boolean windowOver(long start, long time) {
        return start <= 0 || (period > 0 && time - start >= period);
    }

    /**
     * False while time lies before the start of the stored window, i.e. after the clock was set
     * back past it.
     */
    boolean allowsAt(long time) {
        return time >= prefs.getLong(stateKey, 0);
    }

    /**
     * Whether the window that holds time still has room for a show.
     */
    boolean hasCapacityAt(long time) {
        long start = prefs.getLong(stateKey, 0);
        int count = windowOver(start, time) ? 0 : prefs.getInt(key, 0);
        return count < max;
    }

    boolean isAvailable() {
        long now = System.currentTimeMillis();
        return allowsAt(now) && hasCapacityAt(now);
    }

    /**
     * Counts one show now, starting a new window when the last one is over.
     */
    void recordShown() {
        long now = System.currentTimeMillis();
        long start = prefs.getLong(stateKey, 0);
        SharedPreferences.Editor editor = prefs.edit();
        if (windowOver(start, now)) {
            editor.putLong(stateKey, now).putInt(key, 1);
        } else {
            editor.putInt(key, prefs.getInt(key, 0) + 1);
        }
        if (sync) {
            editor.commit();
        } else {
            editor.apply();
        }
    }
}
