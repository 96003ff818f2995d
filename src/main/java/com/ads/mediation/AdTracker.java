package com.ads.mediation;

import android.content.Context;
import android.content.SharedPreferences;

import com.core.AnalyticsManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Records each step of a unit's ads under its placement id: a count per placement and step kept in
 * prefs, and an analytics event with the placement, that count and, for a failure, its code.
 */
public class AdTracker {
    static final String PREFS_NAME = "PREFS_NAME";
    static final String AD_LOAD = "AD_LOAD";
    static final String AD_ERROR = "AD_ERROR";
    static final String AD_REWARD = "AD_REWARD";
    static final String AD_SHOW = "AD_SHOW";
    static final String AD_DISMISS = "AD_DISMISS";
    static final String AD_CLOSE = "AD_CLOSE";
    static final String AD_CLICK = "AD_CLICK";
    static final String AD_IMPRESSION = "AD_IMPRESSION";
    static final String KEY_PLACEMENT = "KEY_PLACEMENT";
    static final String KEY_COUNT = "KEY_COUNT";
    static final String KEY_CODE = "KEY_CODE";
    private static SharedPreferences prefs;

    /**
     * Keeps the prefs of the application context; later calls change nothing.
     */
    public static synchronized void init(Context context) {
        if (prefs == null) {
            prefs = context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        }
    }

    public static void trackLoad(String placementId) {
        track(AD_LOAD, placementId, null);
    }

    public static void trackError(String placementId, int code) {
        track(AD_ERROR, placementId, code);
    }

    public static void trackReward(String placementId) {
        track(AD_REWARD, placementId, null);
    }

    public static void trackShow(String placementId) {
        track(AD_SHOW, placementId, null);
    }

    public static void trackDismiss(String placementId) {
        track(AD_DISMISS, placementId, null);
    }

    public static void trackClose(String placementId) {
        track(AD_CLOSE, placementId, null);
    }

    public static void trackClick(String placementId) {
        track(AD_CLICK, placementId, null);
    }

    public static void trackImpression(String placementId) {
        track(AD_IMPRESSION, placementId, null);
    }

    /**
     * Before init the step is tracked without a count.
     */
    private static synchronized void track(String event, String placementId, Integer code) {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_PLACEMENT, placementId);
        if (prefs != null) {
            String key = event + "#" + placementId;
            int count = prefs.getInt(key, 0) + 1;
            prefs.edit().putInt(key, count).apply();
            params.put(KEY_COUNT, count);
        }
        if (code != null) {
            params.put(KEY_CODE, code);
        }
        AnalyticsManager.trackEvent(event, params);
    }
}
