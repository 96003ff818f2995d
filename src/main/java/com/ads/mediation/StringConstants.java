package com.ads.mediation;

/**
 * Constant names. A value is its own name unless the code needs a specific form (a charset, an
 * algorithm, the config protocol's AES key and IV in hex); the adapters' option keys for settings
 * and expiry are the core's {@link StringConstants2#KEY_SETTINGS} and
 * {@link StringConstants2#KEY_EXPIRES_AT}.
 */
public class StringConstants {
    /** The charset of encoded requests. */
    public static final String KEY_11 = "UTF-8";
    public static final String LOG_TAG = "LOG_TAG";
    public static final String TAG = "TAG";
    public static final String SETTINGS_KEY = StringConstants2.KEY_SETTINGS;
    public static final String KEY_SETTINGS = StringConstants2.KEY_SETTINGS;
    public static final String EXPIRES_AT_KEY = StringConstants2.KEY_EXPIRES_AT;
    public static final String KEY_EXPIRES_AT = StringConstants2.KEY_EXPIRES_AT;
    public static final String AD_ID_KEY = "AD_ID_KEY";
    public static final String FORMAT_FULL_SCREEN_VIDEO = "FORMAT_FULL_SCREEN_VIDEO";
    public static final String FORMAT_SPLASH = "FORMAT_SPLASH";
    public static final String REWARD_ON_CLOSE_KEY = "REWARD_ON_CLOSE_KEY";
    public static final String REWARD_TYPE = "REWARD_TYPE";

    // RemoteConfig: worker thread, prefs and their keys
    public static final String WORKER_NAME = "WORKER_NAME";
    public static final String PREFS_NAME = "PREFS_NAME";
    public static final String KEY_CONFIG_SUFFIX = "KEY_CONFIG_SUFFIX";
    public static final String KEY_SYNC_TIME_SUFFIX = "KEY_SYNC_TIME_SUFFIX";
    public static final String KEY_TTL = "KEY_TTL";
    public static final String KEY_SAVE_TIME = "KEY_SAVE_TIME";
    public static final String KEY_SAVE_ELAPSED = "KEY_SAVE_ELAPSED";

    // where start() found its config
    public static final String SOURCE_CACHE = "SOURCE_CACHE";
    public static final String SOURCE_ASSETS = "SOURCE_ASSETS";
    public static final String SOURCE_DEFAULT = "SOURCE_DEFAULT";

    // what started a sync
    public static final String CHANCE_TIMER = "CHANCE_TIMER";
    public static final String CHANCE_NETWORK = "CHANCE_NETWORK";

    // the config protocol
    public static final String CHARSET = KEY_11;
    public static final String HTTP_METHOD = "POST";
    public static final String KEY_ALGORITHM = "AES";
    public static final String CIPHER_TRANSFORMATION = "AES/CBC/PKCS5Padding";
    public static final String AES_KEY = "636f6e6669672d70726f746f2d6b6579";
    public static final String AES_IV = "636f6e6669672d70726f746f2d69765f";
    public static final String HEADER_CLIENT = "HEADER_CLIENT";
    public static final String HEADER_EXTRA_NAME = "HEADER_EXTRA_NAME";
    public static final String HEADER_EXTRA_VALUE = "HEADER_EXTRA_VALUE";
    public static final String TYPE_CONFIG_REQUEST = "TYPE_CONFIG_REQUEST";
    public static final String KEY_PAYLOAD_TYPE = "KEY_PAYLOAD_TYPE";
    public static final String KEY_PAYLOAD_DATA = "KEY_PAYLOAD_DATA";
    public static final String KEY_EXTRAS_MERGED = "KEY_EXTRAS_MERGED";
    public static final String PARAM_CHANCE = "PARAM_CHANCE";
    public static final String PARAM_REPORT_FLAG = "PARAM_REPORT_FLAG";

    // the config reply
    public static final String KEY_RESULT_CODE = "KEY_RESULT_CODE";
    public static final String KEY_ERROR_MESSAGE = "KEY_ERROR_MESSAGE";
    public static final String KEY_SYNC_MESSAGE = "KEY_SYNC_MESSAGE";
    public static final String KEY_CONFIG = "KEY_CONFIG";
    public static final String KEY_SYNC_INTERVAL = "KEY_SYNC_INTERVAL";
    public static final String KEY_REPORT_FLAG = "KEY_REPORT_FLAG";
    public static final String KEY_REPORT_FLAG_ALT = "KEY_REPORT_FLAG_ALT";
    public static final String CODE_SUCCESS = "CODE_SUCCESS";
    public static final String CODE_SKIP_RETRY = "CODE_SKIP_RETRY";
    public static final String CODE_STOP_RETRY = "CODE_STOP_RETRY";
    public static final String ERROR_EMPTY_RESPONSE = "ERROR_EMPTY_RESPONSE";

    // sync events, after the namespace
    public static final String EVENT_SYNC_SUCCESS_SUFFIX = "EVENT_SYNC_SUCCESS_SUFFIX";
    public static final String EVENT_SYNC_FAIL_SUFFIX = "EVENT_SYNC_FAIL_SUFFIX";
}
