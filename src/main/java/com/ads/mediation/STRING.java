package com.ads.mediation;

/**
 * Constant names. A value is its own name unless the code needs a specific form; the adapters'
 * option keys for settings and expiry are the core's {@link StringConstants2#KEY_SETTINGS} and
 * {@link StringConstants2#KEY_EXPIRES_AT}.
 */
public class STRING {
    public static final String LOG_TAG = "LOG_TAG";
    public static final String KEY_CONFIG = StringConstants2.KEY_SETTINGS;
    public static final String KEY_TIMEOUT = StringConstants2.KEY_EXPIRES_AT;
    public static final String KEY_AD_UNIT_ID = "KEY_AD_UNIT_ID";
    public static final String FORMAT_NATIVE = "FORMAT_NATIVE";
    public static final String TYPE_FULLSCREEN = "TYPE_FULLSCREEN";
    public static final String TYPE_REWARDED = "TYPE_REWARDED";
    public static final String TYPE_SPLASH = "TYPE_SPLASH";
}
