package com.symenix.unity;

import android.app.Application;

import com.app.lifecycle.TopActivityTracker;
import com.core.AnalyticsManager;

/**
 * The app's process start: starts analytics and registers what follows the activity lifecycle.
 */
public class App extends Application
{
    @Override
    public void onCreate()
    {
        super.onCreate();
        AnalyticsManager.init(this);
        registerActivityLifecycleCallbacks(new TopActivityTracker());
    }
}
