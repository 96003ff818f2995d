package com.ads.mediation;

/**
 * Constant names. A value is its own name unless the code needs a specific form; the adapters'
 * option keys for settings and expiry are the core's {@link StringConstants2#bY} and
 * {@link StringConstants2#co}.
 */
public class STRING {
    public static final String LOG_TAG = "LOG_TAG";
    public static final String KEY_CONFIG = StringConstants2.bY;
    public static final String KEY_TIMEOUT = StringConstants2.co;
    public static final String KEY_AD_UNIT_ID = "KEY_AD_UNIT_ID";
    public static final String FORMAT_NATIVE = "FORMAT_NATIVE";
    public static final String TYPE_FULLSCREEN = "TYPE_FULLSCREEN";
    public static final String TYPE_REWARDED = "TYPE_REWARDED";
    public static final String TYPE_SPLASH = "TYPE_SPLASH";
}
