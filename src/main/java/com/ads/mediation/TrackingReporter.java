package com.ads.mediation;

import android.content.Context;
import android.util.Log;

/**
 * Reports tracking events of the ads (request 1, loaded 2, show 4, click 6, ...). The tracking
 * server is out of reach, so the events go to the log. {@code EventReporter} is this class.
 */
public final class TrackingReporter {

    private static final TrackingReporter INSTANCE = new TrackingReporter();

    public static TrackingReporter getInstance(Context context) {
        return INSTANCE;
    }

    public void report(int type, TrackingInfo info) {
        report(type, info, System.currentTimeMillis());
    }

    public void report(int type, TrackingInfo info, long time) {
        if (info != null) {
            Log.d("TrackingReporter", "event " + type + " placement:" + info.placementId + " request:" + info.requestId
                    + " source:" + info.sourceId + " at " + time);
        }
    }

    /** Reports a source's load result: 0 loaded, 1 failed with its error. */
    public static void reportLoadResult(TrackingInfo info, int result, ErrorInfo error, long duration) {
        INSTANCE.report(result == 0 ? 2 : 3, info);
        if (error != null) Log.d("TrackingReporter", "load failed: " + error.getDescription());
    }
}
