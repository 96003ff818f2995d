package com.ads.mediation;

/**
 * Builds {@link CacheOptions}; unset, the cache is off, not retained and has no size.
 */
public class CacheOptionsBuilder {
    private boolean enabled;
    private boolean retained;
    private CacheSize size;

    public CacheOptionsBuilder setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public CacheOptionsBuilder setRetained(boolean retained) {
        this.retained = retained;
        return this;
    }

    public CacheOptionsBuilder setSize(CacheSize size) {
        this.size = size;
        return this;
    }

    public CacheOptions build() {
        return new CacheOptions(enabled, retained, size);
    }
}
