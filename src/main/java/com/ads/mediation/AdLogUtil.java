package com.ads.mediation;

import java.util.Arrays;
import java.util.Collection;

/**
 * Helpers for logging what an SDK hands back.
 */
public class AdLogUtil {

    /** The number of items; 0 for null. */
    public static int size(Collection<?> items) {
        return items == null ? 0 : items.size();
    }

    /** A short text for a log line: "null" or the item count. */
    public static String describe(Collection<?> items) {
        return items == null ? "null" : "size=" + items.size();
    }

    /** True when items holds item; a null array holds nothing. */
    public static boolean contains(String[] items, String item) {
        return items != null && Arrays.asList(items).contains(item);
    }
}
