package com.ads.mediation;

/**
 * The debug cache that init sets up when the init options turn debugging on; initialised at most
 * once per process. Engine B's {@code CacheManager} is another thing (its loaders and params).
 */
public class DebugCacheManager {
    private static final DebugCacheManager instance = new DebugCacheManager();
    private CacheConfig config;

    public static DebugCacheManager getInstance() {
        return instance;
    }

    public synchronized boolean isInitialized() {
        return config != null;
    }

    /**
     * A second init throws IllegalStateException, so a config in force is never replaced.
     */
    public synchronized void init(CacheConfig config) {
        if (config == null) {
            throw new IllegalArgumentException();
        } else if (this.config != null) {
            throw new IllegalStateException();
        }
        this.config = config;
    }
}
