package com.ads.mediation;

/**
 * Constant names. A value is its own name unless the code needs a specific form; the adapters'
 * option keys for settings and expiry are the core's {@link StringConstants2#bY} and
 * {@link StringConstants2#co}.
 */
public class StringConstants {
    /** The charset of encoded requests. */
    public static final String KEY_11 = "UTF-8";
    public static final String LOG_TAG = "LOG_TAG";
    public static final String TAG = "TAG";
    public static final String SETTINGS_KEY = StringConstants2.bY;
    public static final String KEY_SETTINGS = StringConstants2.bY;
    public static final String EXPIRES_AT_KEY = StringConstants2.co;
    public static final String KEY_EXPIRES_AT = StringConstants2.co;
    public static final String AD_ID_KEY = "AD_ID_KEY";
    public static final String FORMAT_FULL_SCREEN_VIDEO = "FORMAT_FULL_SCREEN_VIDEO";
    public static final String FORMAT_SPLASH = "FORMAT_SPLASH";
    public static final String REWARD_ON_CLOSE_KEY = "REWARD_ON_CLOSE_KEY";
    public static final String REWARD_TYPE = "REWARD_TYPE";
}
