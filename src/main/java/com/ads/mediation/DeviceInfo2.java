package com.ads.mediation;

import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Debug;
import android.os.Process;
import android.os.SystemClock;
import android.provider.Settings;
import android.util.DisplayMetrics;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Static device and app facts (the helper sense of DeviceInfo; the record keeps that name). A fact
 * that cannot be read gives 0, -1 or null.
 */
class DeviceInfo2 {
    private static final long LOADED_AT = System.currentTimeMillis();

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The label of the named package; null when it cannot be read. */
    static String getAppName(Context context, String packageName) {
        try {
            PackageManager manager = context.getPackageManager();
            return manager.getApplicationLabel(manager.getApplicationInfo(packageName, 0)).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The app's version code. */
    static int getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null ? info.versionCode : 0;
    }

    /** The app's version name. */
    static String getVersionName(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null ? info.versionName : null;
    }

    /** The device's Android id. */
    static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /** When the app was last updated. */
    static long getUpdatedAt(Context context) {
        PackageInfo info = packageInfo(context);
        return info != null ? info.lastUpdateTime : 0L;
    }

    /** When the app was first installed. */
    static long getInstallTime(Context context) {
        return AppInfo.getInstallTime(context);
    }

    /** Screen width in pixels. */
    static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    /** Screen height in pixels. */
    static int getScreenHeight(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }

    /** When the device booted (wall clock). */
    static long getBootTime(Context context) {
        return System.currentTimeMillis() - SystemClock.elapsedRealtime();
    }

    /** When this process first used these helpers. */
    static long getLoadedAt(Context context) {
        return LOADED_AT;
    }

    /** Whether a debugger is attached. */
    static boolean isDebuggerConnected() {
        return Debug.isDebuggerConnected();
    }

    /** The type of the active network, -1 without one. */
    static int getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null ? info.getType() : -1;
    }

    static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager != null ? manager.getActiveNetworkInfo() : null;
    }

    /** The client header: package and version name. */
    static String getClientHeader(Context context) {
        return context.getPackageName() + "/" + getVersionName(context);
    }

    /** The hardware the build names. */
    static JSONObject getExtraJson() {
        try {
            JSONObject json = new JSONObject();
            json.put("manufacturer", Build.MANUFACTURER);
            json.put("device", Build.DEVICE);
            json.put("product", Build.PRODUCT);
            json.put("hardware", Build.HARDWARE);
            return json;
        } catch (JSONException e) {
            return null;
        }
    }

    /** Lets the receiver of the filter hear its broadcast ahead of normal-priority receivers. */
    static IntentFilter prepareFilter(IntentFilter filter) {
        filter.setPriority(IntentFilter.SYSTEM_HIGH_PRIORITY - 1);
        return filter;
    }

    /**
     * When this app's process started (wall clock): the start of the session. Before Android 7
     * the process start is not known, and the first use of these helpers stands in for it.
     */
    static long getSessionStart(Context context) {
        if (Build.VERSION.SDK_INT < 24) {
            return LOADED_AT;
        }
        return System.currentTimeMillis() - (SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime());
    }

    /** When an ad was last shown, as stored under LAST_SHOWN_KEY; 0 before the first show. */
    static long getLastShownTime(Context context) {
        return context.getSharedPreferences(StringConstants2.PREFS_NAME, 0).getLong(StringConstants2.LAST_SHOWN_KEY, 0L);
    }

    /** Stores now as the time an ad was last shown. */
    static void setLastShownTime(Context context) {
        context.getSharedPreferences(StringConstants2.PREFS_NAME, 0).edit().putLong(StringConstants2.LAST_SHOWN_KEY, System.currentTimeMillis()).apply();
    }
}
