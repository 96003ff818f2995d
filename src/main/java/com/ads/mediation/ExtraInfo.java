package com.ads.mediation;

import android.content.Context;

/**
 * Install source and hardware facts for the config request.
 */
class ExtraInfo {

    /** The package that installed the app, null when unknown. */
    static String getInstallerPackage(Context context) {
        try {
            return context.getPackageManager().getInstallerPackageName(context.getPackageName());
        } catch (Exception e) {
            return null;
        }
    }

    /** The number of processors. */
    static int getProcessorCount() {
        return Runtime.getRuntime().availableProcessors();
    }
}
