package com.ads.mediation;

import android.content.Context;

/**
 * The debug cache's setup: the application context it stores under and its options.
 */
public class CacheConfig {
    final Context context;
    final CacheOptions options;

    CacheConfig(Context context, CacheOptions options) {
        this.context = context;
        this.options = options;
    }
}
