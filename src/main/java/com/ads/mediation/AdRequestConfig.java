package com.ads.mediation;

/** Settings held by {@link AdLoadManager}. */
public class AdRequestConfig {
    /** Default 20000. */
    public long timeoutMillis = 20_000L;

    /** Default true. */
    public boolean enabled = true;
}
