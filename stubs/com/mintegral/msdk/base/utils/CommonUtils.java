// Stand-in for the Mintegral SDK's device helpers (not served): the network type of the active connection.
package com.mintegral.msdk.base.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public final class CommonUtils {

    /** No connection. */
    public static final int NETWORK_NONE = 0;
    /** Wi-Fi. */
    public static final int NETWORK_WIFI = 9;
    /** Any other connection (mobile, ethernet...). */
    public static final int NETWORK_OTHER = 1;

    private CommonUtils() {
    }

    /** The type of the active network: NETWORK_WIFI, NETWORK_OTHER, or NETWORK_NONE when offline. */
    @SuppressWarnings("deprecation")
    public static int getNetworkType(Context context) {
        if (context == null) {
            return NETWORK_NONE;
        }
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        if (info == null || !info.isConnected()) {
            return NETWORK_NONE;
        }
        return info.getType() == ConnectivityManager.TYPE_WIFI ? NETWORK_WIFI : NETWORK_OTHER;
    }
}
