package com.app.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

/**
 * Keeps the app's top activity from the lifecycle callbacks: the last one resumed, until it is
 * destroyed. An activity that finishes inside onCreate never becomes it.
 */
public class TopActivityTracker implements Application.ActivityLifecycleCallbacks
{
    private static WeakReference<Activity> top = new WeakReference<>(null);

    public static Activity getTopActivity()
    {
        return top.get();
    }

    @Override
    public void onActivityResumed(Activity activity)
    {
        if (!activity.isFinishing())
        {
            top = new WeakReference<>(activity);
        }
    }

    @Override
    public void onActivityDestroyed(Activity activity)
    {
        if (top.get() == activity)
        {
            top = new WeakReference<>(null);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState)
    {
    }

    @Override
    public void onActivityStarted(Activity activity)
    {
    }

    @Override
    public void onActivityPaused(Activity activity)
    {
    }

    @Override
    public void onActivityStopped(Activity activity)
    {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState)
    {
    }
}
