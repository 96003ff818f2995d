package com.ads.mediation;

import android.content.Context;

import java.util.Locale;

/**
 * Facts about the installed app.
 */
public class AppInfo {
    /**
     * When the app was first installed, or 0 when the package manager cannot tell.
     */
    public static long getInstallTime(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).firstInstallTime;
        } catch (Exception e) {
            return 0L;
        }
    }

    /**
     * The country of the locale the app's resources use.
     */
    public static String getRegion(Context context) {
        return locale(context).getCountry();
    }

    /**
     * The language of the locale the app's resources use.
     */
    public static String getLanguage(Context context) {
        return locale(context).getLanguage();
    }

    private static Locale locale(Context context) {
        Locale locale = context.getResources().getConfiguration().locale;
        return locale != null ? locale : Locale.getDefault();
    }
}
