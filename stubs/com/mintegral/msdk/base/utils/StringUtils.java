// Stand-in for the Mintegral SDK's string helpers (not served).
package com.mintegral.msdk.base.utils;

public final class StringUtils {

    private StringUtils() {
    }

    public static boolean isNotEmpty(String s) {
        return s != null && s.length() > 0;
    }
}
