package com.core;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.SystemClock;
import android.util.Log;

import com.ads.mediation.ConfigRecord;
import com.ads.mediation.EntitySerializer;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/**
 * The app's analytics entry: every tracked event passes through here.
 */
public class AnalyticsManager
{
    private static final String TAG = "AnalyticsManager";

    /**
     * The application context, kept by init; null before.
     */
    public static Context appContext;
    /**
     * Hours after the first launch at which a one-time event is sent; null sends none.
     */
    public static long[] sampleRates;
    /**
     * The analytics config record, from init with a config; null until then.
     */
    private static ConfigRecord config;
    /**
     * Elapsed-realtime marks of the last resume and pause of the game, 0 before the first.
     */
    private static long resumedAt;
    private static long pausedAt;
    private static long sessionDuration;
    private static long backgroundDuration;
    private static long totalDuration;

    /**
     * The process start (App): keeps the application context, which prefs and push need.
     */
    public static void init(Context context)
    {
        appContext = context.getApplicationContext();
    }

    /**
     * The plugin init: the context and the analytics config record parsed from the JSON.
     */
    public static void init(Context context, JSONObject json)
    {
        init(context);
        config = EntitySerializer.fromJsonObject(json, ConfigRecord.class);
        Log.i(TAG, "init:" + EntitySerializer.toJsonString(config));
    }

    public static void trackEvent(String name, Map<String, Object> params)
    {
        Log.i(TAG, name + " " + params);
    }

    /**
     * The same entry as trackEvent, under the name the mediation code calls.
     */
    public static void trackEvent2(String name, Map<String, Object> params)
    {
        trackEvent(name, params);
    }

    public static void trackActivity(String name, Activity activity)
    {
        Map<String, Object> params = new HashMap<>();
        params.put("activity", activity.getClass().getName());
        trackEvent(name, params);
    }

    public static SharedPreferences getPrefs()
    {
        return appContext.getSharedPreferences(TAG, Context.MODE_PRIVATE);
    }

    public static boolean isConfigured()
    {
        return config != null;
    }

    /**
     * True when the config record carries a token for the attribution sessions.
     */
    public static boolean hasAdjustKey()
    {
        return config != null && config.hasToken();
    }

    /**
     * The game comes to the front: the time it spent in the background is measured.
     */
    public static void updateDurations()
    {
        long now = SystemClock.elapsedRealtime();
        if (pausedAt != 0)
        {
            backgroundDuration = now - pausedAt;
        }
        resumedAt = now;
    }

    /**
     * The game goes to the back: the time since its resume is added up and tracked.
     */
    public static void trackSessionDuration()
    {
        long now = SystemClock.elapsedRealtime();
        if (resumedAt != 0)
        {
            sessionDuration = now - resumedAt;
            totalDuration += sessionDuration;
            Map<String, Object> params = new HashMap<>();
            params.put("duration", sessionDuration);
            trackEvent("session_duration", params);
        }
        pausedAt = now;
    }

    public static String getDeviceInfoJson()
    {
        JSONObject json = new JSONObject();
        try
        {
            json.put("model", Build.MODEL);
            json.put("sdk", Build.VERSION.SDK_INT);
            json.put("sessionDuration", sessionDuration);
            json.put("backgroundDuration", backgroundDuration);
            json.put("totalDuration", totalDuration);
        }
        catch (Exception e)
        {
            Log.w(TAG, "getDeviceInfoJson", e);
        }
        return json.toString();
    }
}
