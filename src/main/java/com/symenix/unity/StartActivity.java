/*
 * Acts as a launch trampoline that never stays on screen: it records an analytics event with the
 * from_widget flag, then either brings an already running task to the front or starts the main
 * activity, and finishes itself on both paths.
 */
package com.symenix.unity;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Intent;
import android.os.Bundle;

import com.app.lifecycle.TopActivityTracker;
import com.core.AnalyticsManager;
import com.unity3d.player.UnityPlayerActivity;

import java.util.HashMap;
import java.util.Map;

public class StartActivity extends Activity
{
    /**
     * Static class to start when no activity is alive; it defaults to the Unity player activity.
     */
    private static Class<? extends Activity> mainActivityClass = UnityPlayerActivity.class;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        boolean fromWidget = false;
        if (intent != null)
        {
            // A missing extra or a null intent both report false.
            fromWidget = intent.getBooleanExtra("from_widget", false);
        }
        Map<String, Object> args = new HashMap<>();
        args.put("from_widget", fromWidget);
        AnalyticsManager.trackEvent("app_create_start_activity", args);

        Activity topActivity = TopActivityTracker.getTopActivity();
        if (topActivity != null)
        {
            // an activity is still alive: bring its task back instead of starting a new one
            ActivityManager manager = (ActivityManager) getSystemService(Activity.ACTIVITY_SERVICE);
            manager.moveTaskToFront(topActivity.getTaskId(), 0);
        }
        else
        {
            Intent launchIntent = new Intent(this, mainActivityClass);
            startActivity(launchIntent);
        }
        // Finishing here keeps this activity out of the back stack after the hand-off.
        finish();
    }
}
