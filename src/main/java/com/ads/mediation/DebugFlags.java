package com.ads.mediation;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * Debug switches that the app's manifest sets as boolean meta-data under their names.
 */
class DebugFlags {
    /**
     * False when the flag is absent or the app's info cannot be read.
     */
    static boolean isFlagSet(Context context, String name) {
        try {
            ApplicationInfo info = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = info.metaData;
            return metaData != null && metaData.getBoolean(name, false);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
