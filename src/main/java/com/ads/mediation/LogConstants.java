/*
 * Fixed words that steps pass when they log. TYPE_LOAD and RESULT_FAIL are aliases of LOAD and
 * FAILED, so either name yields the same string and compares equal.
 */
package com.ads.mediation;

/** The action and status words of the core's step log. */
public final class LogConstants {
    public static final String REQUEST = "REQUEST";
    public static final String LOAD = "LOAD";
    /**
     * Same string as LOAD, so a check against either name matches the same value.
     */
    public static final String TYPE_LOAD = LOAD;
    public static final String SHOW = "SHOW";
    public static final String IMPRESSION = "IMPRESSION";
    public static final String CLOSE = "CLOSE";
    public static final String DISMISS = "DISMISS";
    public static final String INIT = "INIT";
    public static final String START = "START";
    public static final String SUCCESS = "SUCCESS";
    public static final String FAILED = "FAILED";
    public static final String RESULT_FAIL = FAILED;
    public static final String NATIVE = "NATIVE";
    public static final String SPLASH = "SPLASH";

    /**
     * Private, so the class is never instantiated and only serves its constants.
     */
    private LogConstants() {
    }
}
