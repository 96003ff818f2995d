package com.ads.mediation;

/**
 * Constant names. A value is its own name unless the code needs a specific form; the adapters'
 * option keys for settings and expiry are the core's {@link StringConstants2#KEY_SETTINGS} and
 * {@link StringConstants2#KEY_EXPIRES_AT}; the cache-changed action is the one the ad manager
 * broadcasts ({@link StringConstants2#ACTION_CACHE_CHANGED}).
 */
public class AdConstants {
    public static final String LOG_TAG = "LOG_TAG";
    public static final String KEY_SETTINGS = StringConstants2.KEY_SETTINGS;
    public static final String KEY_EXPIRES_AT = StringConstants2.KEY_EXPIRES_AT;
    public static final String KEY_CLIENT_KEY = "KEY_CLIENT_KEY";
    public static final String KEY_CODE = "KEY_CODE";
    public static final String CLOSE_EVENT_CLIENT_KEY = "CLOSE_EVENT_CLIENT_KEY";
    public static final String ACTION_MEDIATION_LIFECYCLE_STATE_CHANGED = "ACTION_MEDIATION_LIFECYCLE_STATE_CHANGED";
    public static final String ACTION_MEDIATION_REQUEST_CACHED = StringConstants2.ACTION_CACHE_CHANGED;
    public static final String UNITY_RECEIVER = "UNITY_RECEIVER";
    public static final String ON_CACHE_STATE_CHANGED = "ON_CACHE_STATE_CHANGED";
    public static final String ON_MEDIATION_STATE_CHANGED = "ON_MEDIATION_STATE_CHANGED";
    public static final String ON_NETWORK = "ON_NETWORK";
}
