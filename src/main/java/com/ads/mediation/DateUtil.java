package com.ads.mediation;

import java.util.Calendar;

/**
 * Calendar helpers on the device's time zone.
 */
public class DateUtil {
    /**
     * Midnight at the start of the day that holds the given time.
     */
    public static long startOfDay(long timeMillis) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMillis);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTimeInMillis();
    }
}
