package com.core;

import android.util.Log;

import java.util.Map;

/**
 * The app's analytics entry: every tracked event passes through here.
 */
public class AnalyticsManager
{
    private static final String TAG = "AnalyticsManager";

    public static void trackEvent(String name, Map<String, Object> params)
    {
        Log.i(TAG, name + " " + params);
    }
}
