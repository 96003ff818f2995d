package com.ads.mediation;

import android.content.Context;

/**
 * Builds {@link CacheConfig} for a context; without options the cache gets the default ones.
 */
public class CacheConfigBuilder {
    private final Context context;
    private CacheOptions options;

    public CacheConfigBuilder(Context context) {
        this.context = context.getApplicationContext();
    }

    public CacheConfigBuilder withOptions(CacheOptions options) {
        this.options = options;
        return this;
    }

    public CacheConfig build() {
        return new CacheConfig(context, options != null ? options : new CacheOptionsBuilder().build());
    }
}
