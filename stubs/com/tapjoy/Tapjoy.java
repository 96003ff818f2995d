// Stand-in for the Tapjoy SDK (not served): connects with an SDK key and hands out placements; results are posted on the main looper.
package com.tapjoy;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.Hashtable;

public class Tapjoy {
    static final Handler handler = new Handler(Looper.getMainLooper());
    private static boolean connected;

    /** A usable (non-empty) SDK key connects; an empty one fails. */
    public static void connect(Context context, final String sdkKey, Hashtable<String, ?> flags, final TJConnectListener listener) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                connected = !TextUtils.isEmpty(sdkKey);
                if (listener == null) return;
                if (connected) {
                    listener.onConnectSuccess();
                } else {
                    listener.onConnectFailure();
                }
            }
        });
    }

    public static boolean isConnected() {
        return connected;
    }

    public static TJPlacement getPlacement(String name, TJPlacementListener listener) {
        return new TJPlacement(name, listener);
    }
}
