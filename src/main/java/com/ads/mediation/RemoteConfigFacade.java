/*
 * Static entry point for remote string configs keyed by token. init stores the application context
 * and a PurchaseRecord parsed from JSON, then fetches one token; it must run before fetchValue,
 * which reads both fields to build a RemoteConfig. fetchValue creates and caches one RemoteConfig
 * per token, attaching an EventSink and a ConfigUpdateListener that pushes updates to Unity.
 * peekValue only reads the cache.
 */
package com.ads.mediation;

import android.content.Context;

import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

public class RemoteConfigFacade {

    private static final Logger log = LoggerFactory.getLogger(SettingsKeys.KEY_ALPHA);

    private static Context appContext;
    private static PurchaseRecord config;
    private static ConcurrentHashMap<String, RemoteConfig<String>> resultCache = new ConcurrentHashMap<>();


    /**
     * A cached entry returns its current value without restarting, so only the first call for a
     * token builds and starts a config.
     */
    public static String fetchValue(String token) {
        RemoteConfig<String> value = resultCache.get(token);
        if (null != value) {
            return value.getCurrentConfig();
        }
        // The timeout is clamped to zero or more and the refresh interval to at least 300000 ms: a
        // configured 60000 ms becomes 300000, while 900000 is kept.
        value = new RequestBuilder<>(
                appContext, String.class,
                config.getOrderId(),
                config.getDeveloperPayload(),
                config.getPurchaseToken(),
                token, 3,
                "1.0.3"
        )
                .setAdUnit(token)
                // 订阅事件
                .setEventCallback(new EventSink())
                .setTimeout(Math.max(0L, config.getLastUpdated()))
                // 至少5分钟
                .setRefreshInterval(Math.max(300000L, config.getTimeoutMillis()))
                .build();
        value.addListener(new ConfigUpdateListener(value, token));
        // The result is cached before start, so later calls reuse it.
        resultCache.put(token, value);
        return value.start();
    }

    public static void init(Context context, JSONObject json) {
        appContext = context.getApplicationContext();
        // 解析配置信息
        RemoteConfigFacade.config = EntitySerializer.fromJsonObject(json, PurchaseRecord.class);
        log.info("init:" + EntitySerializer.toJsonString(RemoteConfigFacade.config));
        // 触发一次检查更新
        fetchValue(SettingsKeys.KEY_CHARLIE);
    }

    /**
     * Returns null for a token never fetched, and creates nothing.
     */
    public static String peekValue(String token) {
        RemoteConfig<String> value = resultCache.get(token);
        return value != null ? value.getCurrentConfig() : null;
    }

    /**
     * org.json drops a key whose value is null, so a null value gives a payload with only the
     * token. If put throws, the catch falls through and returns the fields added before the
     * failure.
     */
    static String buildPayload(String token, String value) {
        JSONObject payload = new JSONObject();
        try {
            payload.put(SettingsKeys.KEY_ECHO, token);
            payload.put(SettingsKeys.KEY_DELTA, value);
            return payload.toString();
        } catch (Exception ignore) {
        }
        return payload.toString();
    }
}
