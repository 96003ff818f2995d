/*
 * Mirrors the Android activity lifecycle into state shared with AdManager2. It records a numeric
 * state per activity, keeps the set of started activities with their task ids, and holds weak
 * references to the game activity (one declaring a UnityPlayer field) and to the latest started or
 * resumed activity. Each callback posts a generic event and a per-class event through postEvent,
 * then forwards to the IronSource and Chartboost helpers. When the started set goes from empty to
 * non-empty, or back to empty, the app is treated as entering the foreground or background, and
 * fetchTimer and expireTimer swap which one runs.
 */
package com.ads.mediation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.lang.ref.WeakReference;

class ActivityTracker2 implements Application.ActivityLifecycleCallbacks {
    final AdManager2 manager;
    /**
     * Makes the first-activity-created event fire only once per tracker instance; nothing resets
     * it.
     */
    private boolean firstCreate;

    ActivityTracker2(AdManager2 manager) {
        this.manager = manager;
        this.firstCreate = false;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // State codes written here and below are 0 created, 3 started, 4 resumed, 2 paused and 1
        // stopped, and the entry is removed on destroy. The later callbacks only update existing
        // keys, so an activity created before registration gets a state only if it is replayed
        // through onActivityRunning.
        manager.activityStates.put(activity, 0);
        if (AdManager2.hasUnityPlayer(activity)) {
            manager.gameActivity = new WeakReference<>(activity);
            AdManager2.LOG.debug("GameActivity create:" + activity);
        }
        if (!firstCreate) {
            manager.postEvent(StringConstants2.EVENT_FIRST_ACTIVITY_CREATED);
            firstCreate = true;
        }
        manager.postEvent(StringConstants2.EVENT_ACTIVITY_CREATED);
        String className = AdHelper.getClassName(activity);
        manager.postEvent(StringConstants2.EVENT_ACTIVITY_CREATED_PREFIX + className);

        // Config is null until the first remote config is available; in that case IronSource init
        // and Chartboost start are skipped for this activity, but ChartboostManager.onCreate still
        // runs.
        RequestProfile profile = null;
        if (manager.config != null) {
            profile = manager.config.getProfile();
        }
        if (profile != null) {
            IronSourceHelper.initIronSource(activity, profile);
            ChartboostManager.start(activity, profile);
        }
        ChartboostManager.onCreate(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (manager.activityStates.containsKey(activity)) {
            manager.activityStates.put(activity, 3);
        }
        // Size is read before the put, so 0 means this is the first started activity. Re-putting
        // an activity already present leaves the size unchanged.
        int oldSize = manager.startedActivities.size();
        manager.startedActivities.put(activity, activity.getTaskId());
        manager.foregroundActivity = new WeakReference<>(activity);
        AdManager2.LOG.debug("ForegroundActivity start:" + activity);
        manager.postEvent(StringConstants2.EVENT_ACTIVITY_STARTED);
        String className = AdHelper.getClassName(activity);
        manager.postEvent(StringConstants2.EVENT_ACTIVITY_STARTED_PREFIX + className);
        // Foreground: the expire timer stops and the fetch timer starts polling.
        if (oldSize <= 0) {
            manager.postEvent(StringConstants2.EVENT_APP_FOREGROUND);
            manager.expireTimer.stop();
            manager.fetchTimer.start();
        }
        ChartboostManager.onStart(activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        if (manager.activityStates.containsKey(activity)) {
            manager.activityStates.put(activity, 4);
        }
        manager.foregroundActivity = new WeakReference<>(activity);
        AdManager2.LOG.debug("ForegroundActivity resume:" + activity);
        manager.postEvent(StringConstants2.EVENT_ACTIVITY_RESUMED);
        String className = AdHelper.getClassName(activity);
        manager.postEvent(StringConstants2.EVENT_ACTIVITY_RESUMED_PREFIX + className);
        IronSourceHelper.resumeIronSource(activity);
        ChartboostManager.onResume(activity);
        // Resumes the ads registered for this activity through AdManager2.addListener.
        manager.onForegroundLeft(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (manager.activityStates.containsKey(activity)) {
            manager.activityStates.put(activity, 2);
        }
        manager.postEvent(StringConstants2.EVENT_ACTIVITY_PAUSED);
        String className = AdHelper.getClassName(activity);
        manager.postEvent(StringConstants2.EVENT_ACTIVITY_PAUSED_PREFIX + className);
        IronSourceHelper.pauseIronSource(activity);
        ChartboostManager.onPause(activity);
        manager.onBackgroundEntered(activity);
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (manager.activityStates.containsKey(activity)) {
            manager.activityStates.put(activity, 1);
        }
        // Size is read before removal. Example: A starts (0 to 1, foreground), B starts (1 to 2),
        // A stops (oldSize 2, no event), then B stops (oldSize 1, background).
        int oldSize = manager.startedActivities.size();
        manager.startedActivities.remove(activity);
        manager.postEvent(StringConstants2.EVENT_ACTIVITY_STOPPED);
        String className = AdHelper.getClassName(activity);
        manager.postEvent(StringConstants2.EVENT_ACTIVITY_STOPPED_PREFIX + className);
        if (oldSize == 1) {
            manager.postEvent(StringConstants2.EVENT_APP_BACKGROUND);
            manager.fetchTimer.stop();
            manager.expireTimer.start();
        }
        ChartboostManager.onStop(activity);
    }

    /** An activity that was already running when the tracker was registered: created, started, resumed. */
    void onActivityRunning(Activity activity) {
        onActivityCreated(activity, null);
        onActivityStarted(activity);
        onActivityResumed(activity);
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) { }

    @Override
    public void onActivityDestroyed(Activity activity) {
        manager.activityStates.remove(activity);
        // A weak reference that has already been cleared yields null, so it never matches the
        // activity being destroyed.
        Activity gameActivity = null;
        if (manager.gameActivity != null) {
            gameActivity = manager.gameActivity.get();
        }
        if (activity == gameActivity) {
            manager.gameActivity = null;
            AdManager2.LOG.debug("GameActivity destroy:" + activity);
        }
        Activity activeActivity = null;
        if (manager.foregroundActivity != null) {
            activeActivity = manager.foregroundActivity.get();
        }
        if (activity == activeActivity) {
            manager.foregroundActivity = null;
            AdManager2.LOG.debug("ForegroundActivity destroy:" + activity);
        }
        manager.postEvent(StringConstants2.EVENT_ACTIVITY_DESTROYED);
        String className = AdHelper.getClassName(activity);
        manager.postEvent(StringConstants2.EVENT_ACTIVITY_DESTROYED_PREFIX + className);
        ChartboostManager.onDestroy(activity);
    }

}
