package com.ads.mediation;

/** When a cached ad expires, given when it loaded, how long it may be cached and the show time. */
public final class ExpiryCalculator {

    private ExpiryCalculator() {
    }

    /** The time left before expiry at {@code now}, never below 0; a cache time of 0 never expires. */
    public static long compute(long loadTime, long cacheTime, long now) {
        if (cacheTime <= 0) return Long.MAX_VALUE;
        return Math.max(0L, loadTime + cacheTime - now);
    }
}
