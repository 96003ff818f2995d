package com.ads.mediation;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats a time in ms since the epoch for log lines, in the device's time zone.
 */
class TimeFormatter {
    static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(new Date(time));
    }
}
