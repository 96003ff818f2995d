/*
 * Keeps per-network and per-placement impression counts in a private preferences file, through one
 * shared instance built on the application context.
 */
package com.ads.mediation;

import android.content.Context;
import android.content.SharedPreferences;

/** Counts the impressions of each network and of each placement, for their show caps. */
public final class ImpressionReporter {

    private static ImpressionReporter instance;
    private final SharedPreferences prefs;

    private ImpressionReporter(Context context) {
        prefs = context.getSharedPreferences("ad_impressions", Context.MODE_PRIVATE);
    }

    public static synchronized ImpressionReporter getInstance(Context context) {
        if (instance == null) instance = new ImpressionReporter(context.getApplicationContext());
        return instance;
    }

    /**
     * Synchronized so two reports cannot read the same old count; for firmId 3 and placement "p1",
     * network_3 and placement_p1 each rise by one.
     */
    public synchronized void report(int firmId, String placementId, String position) {
        String network = "network_" + firmId;
        String placement = "placement_" + placementId;
        prefs.edit().putInt(network, prefs.getInt(network, 0) + 1)
                .putInt(placement, prefs.getInt(placement, 0) + 1).apply();
    }
}
