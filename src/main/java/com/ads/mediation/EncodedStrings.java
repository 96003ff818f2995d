package com.ads.mediation;

/**
 * Constant names of the Unity facade. A value is its own name unless the code needs a specific
 * form; the error-code key and the broadcast actions are the ones {@link AdConstants} holds, so
 * every listener tracks the code under one key and the receiver's filter matches its branches.
 */
public class EncodedStrings {
    public static final String UNITY_OBJECT = "UNITY_OBJECT";
    public static final String ON_LOAD = "ON_LOAD";
    public static final String ON_LOADED = "ON_LOADED";
    public static final String ON_SHOWN = "ON_SHOWN";
    public static final String ON_IMPRESSION = "ON_IMPRESSION";
    public static final String ON_CLICKED = "ON_CLICKED";
    public static final String ON_REWARDED = "ON_REWARDED";
    public static final String ON_DISMISSED = "ON_DISMISSED";
    public static final String ON_LEAVE = "ON_LEAVE";
    public static final String ON_FAILED = "ON_FAILED";
    public static final String JSON_SESSION = "JSON_SESSION";
    public static final String JSON_PLACEMENT = "JSON_PLACEMENT";
    public static final String JSON_CALLBACK = "JSON_CALLBACK";
    public static final String JSON_TIME = "JSON_TIME";
    public static final String KEY_CODE = AdConstants.KEY_CODE;
    public static final String PARAM_STYLE = "PARAM_STYLE";
    public static final String PLACEMENT_ID = "PLACEMENT_ID";
    public static final String EXTRA_SESSION = "EXTRA_SESSION";
    public static final String EXTRA_PLACEMENT = "EXTRA_PLACEMENT";
    public static final String EXTRA_DELAY = "EXTRA_DELAY";
    public static final String EXTRA_TIMEOUT = "EXTRA_TIMEOUT";
    public static final String EXTRA_DURATION = "EXTRA_DURATION";
    public static final String EVENT_PREFIX = "EVENT_PREFIX";
    public static final String EVENT_REQUEST = "EVENT_REQUEST";
    public static final String RECEIVER_ACTION = AdConstants.ACTION_MEDIATION_LIFECYCLE_STATE_CHANGED;
    public static final String RECEIVER_ACTION_EXTRA = AdConstants.ACTION_MEDIATION_REQUEST_CACHED;
}
