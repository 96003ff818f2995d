// Stand-in for the Mintegral SDK's interactive-ads shared state (not served).
package com.mintegral.msdk.interactiveads.common;

import android.app.Activity;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class InteractiveAdsCommon {

    /** Prefs key of the count of plain loads. */
    public static final String loadTimesKey = "interactive_load_times";

    /** True while a template page is loading. */
    public static volatile boolean templateLoading;

    /** Running interactive activities by their tag. */
    public static final Map<String, Activity> activityMap = new ConcurrentHashMap<String, Activity>();

    private InteractiveAdsCommon() {
    }
}
