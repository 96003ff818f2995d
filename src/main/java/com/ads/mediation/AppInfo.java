package com.ads.mediation;

import android.content.Context;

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
}
