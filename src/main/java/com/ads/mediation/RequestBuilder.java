/*
 * Builder that collects settings and creates a RemoteConfig of type T with build. The constructor
 * fixes the required values, and the setters change optional ones and return this for chaining.
 * build passes the current values each time, so later setter calls affect only configs built
 * afterwards.
 */
package com.ads.mediation;

import android.content.Context;
import android.content.SharedPreferences;

public class RequestBuilder<T> {

    private final Context context;
    private final String format;
    private final Class<T> type;
    private final String url;
    private final String token;
    private final String placement;
    private final int maxAttempts;
    private final String zone;

    /**
     * These optional values stay null unless their setters are called. adId has no setter in this
     * class, so build always passes null for it.
     */
    private SharedPreferences preferences;
    private String adId;
    private EventCallback eventCallback;
    private String adUnit;

    /**
     * debugEnabled and cacheEnabled have no setters here, so every build passes false and true.
     */
    private boolean debugEnabled = false;
    private boolean cacheEnabled = true;
    /**
     * Defaults are a 1000 ms timeout and a 3600000 ms (one hour) refresh interval, kept unless
     * setTimeout or setRefreshInterval is called.
     */
    private long timeoutMillis = 1000;
    private long refreshIntervalMillis = 3600000;

    public RequestBuilder(Context context, Class<T> type, String url, String format, String token, String placement, int maxAttempts, String zone) {
        this.context = context;
        this.type = type;
        this.url = url;
        this.format = format;
        this.token = token;
        this.placement = placement;
        this.maxAttempts = maxAttempts;
        this.zone = zone;
    }


    public RemoteConfig<T> build() {
        return new RemoteConfig<>(context, type, url, format, token, placement, adId, maxAttempts, zone, preferences, eventCallback, adUnit, debugEnabled, cacheEnabled, timeoutMillis, refreshIntervalMillis);
    }

    public RequestBuilder<T> setTimeout(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
        return this;
    }

    public RequestBuilder<T> setPreferences(SharedPreferences preferences) {
        this.preferences = preferences;
        return this;
    }

    public RequestBuilder<T> setEventCallback(EventCallback eventCallback) {
        this.eventCallback = eventCallback;
        return this;
    }

    public RequestBuilder<T> setAdUnit(String adUnit) {
        this.adUnit = adUnit;
        return this;
    }

    public RequestBuilder<T> setRefreshInterval(long refreshIntervalMillis) {
        this.refreshIntervalMillis = refreshIntervalMillis;
        return this;
    }
}
