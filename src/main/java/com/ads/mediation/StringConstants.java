package com.ads.mediation;

/**
 * Constant names. A value is its own name unless the code needs a specific form.
 */
public class StringConstants {
    /** The charset of encoded requests. */
    public static final String KEY_11 = "UTF-8";
}
