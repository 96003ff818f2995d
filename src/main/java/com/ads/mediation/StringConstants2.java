package com.ads.mediation;

/**
 * Constant names. A value is its own name unless the code needs a specific form.
 */
public class StringConstants2 {
    public static final String AES_ALGORITHM = "AES";
    public static final String AES_TRANSFORMATION = "AES/CBC/PKCS5Padding";
}
