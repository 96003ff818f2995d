package com.ads.mediation;

import java.util.concurrent.atomic.AtomicLong;

/** Issues the show token bound to an ad before it is tracked: unique per source and show. */
public final class TokenProvider {

    private static final TokenProvider INSTANCE = new TokenProvider();
    private final AtomicLong counter = new AtomicLong();

    public static TokenProvider getInstance() {
        return INSTANCE;
    }

    public String resolve(AdSourceConfig config) {
        String unit = config != null ? config.unitId : "";
        return unit + "_" + System.currentTimeMillis() + "_" + counter.incrementAndGet();
    }
}
