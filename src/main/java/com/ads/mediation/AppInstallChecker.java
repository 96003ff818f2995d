/*
 * Reports whether a package is installed by asking the PackageManager for its info and treating
 * NameNotFoundException as not installed.
 */
package com.ads.mediation;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

/**
 * Tells whether an app is installed on the device.
 */
final class AppInstallChecker {

    private AppInstallChecker() {
    }

    static boolean isInstalled(Context context, String packageName) {
        // An empty or null name counts as not installed, and the PackageManager is never queried
        // for it.
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
