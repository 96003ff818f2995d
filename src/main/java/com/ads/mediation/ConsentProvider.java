package com.ads.mediation;

import android.content.Context;
import android.util.Log;

/**
 * The core's SDK entry: its init (app id and key, the strategy server), its step log, and the
 * EU-traffic check of a placement's strategy.
 */
public final class ConsentProvider {

    static final String TAG = "ConsentProvider";
    static String appId = "";
    static String appKey = "";
    static String channel = "";
    static String strategyServer;
    static boolean debug;

    private ConsentProvider() {
    }

    public static void init(Context context, String appId, String appKey) {
        ExecutorHolder.getInstance().setContext(context.getApplicationContext());
        ConsentProvider.appId = appId;
        ConsentProvider.appKey = appKey;
    }

    public static void setDebugMode(boolean debug) {
        ConsentProvider.debug = debug;
    }

    public static void setChannel(String channel) {
        ConsentProvider.channel = channel;
    }

    /** The base URL of the mediation server that serves the placements' strategies. */
    public static void setStrategyServer(String url) {
        strategyServer = url;
    }

    /** Logs one step (action and status) of a placement's format, in debug mode only. */
    public static void log(String placementId, String action, String status, String format, String extra) {
        if (debug) {
            Log.i(TAG, "placement:" + placementId + " format:" + format + " action:" + action + " status:" + status
                    + " " + extra);
        }
    }

    public static boolean isEuTraffic(PlaceStrategy settings) {
        return settings != null && settings.isEuTraffic();
    }
}
