package com.symenix.unity;

import android.app.Application;

import com.app.lifecycle.TopActivityTracker;

/**
 * The app's process start: registers what follows the activity lifecycle.
 */
public class App extends Application
{
    @Override
    public void onCreate()
    {
        super.onCreate();
        registerActivityLifecycleCallbacks(new TopActivityTracker());
    }
}
