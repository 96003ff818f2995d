package com.ads.mediation;

import android.content.Context;

/** Keeps the last shown ad of each placement: its tracking id and network. */
public final class TrackingHelper {

    private TrackingHelper() {
    }

    public static void record(Context context, TrackingInfo info) {
        context.getSharedPreferences("ad_shown", Context.MODE_PRIVATE).edit()
                .putString(info.placementId, info.trackingId + "|" + info.firmId + "|" + info.sourceId).apply();
    }
}
