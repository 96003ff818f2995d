package com.ads.mediation;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered by UnityAdManager.init. Posts the launch splash once, and on each resume posts a task
 * that shows the splash again when the app has come back from the background.
 */
final class SplashController implements Application.ActivityLifecycleCallbacks {
    final State state = new State();

    /**
     * init runs from the game's running activity, so that activity counts as started and the
     * launch splash is posted at once. The settings need nothing further here.
     */
    SplashController(SettingsMessage config) {
        UnityAdManager.mainHandler.post(new LoadSplashTask(this));
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // A start with nothing else started is a return from the background.
        if (state.started++ == 0) {
            state.splashReady = true;
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        UnityAdManager.mainHandler.post(new ResumeSplashTask(this, activity));
    }

    @Override
    public void onActivityPaused(Activity activity) {
        state.splashReady = false;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (state.started > 0) {
            state.started--;
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    /**
     * Started activities, counted from the game's one, and whether the resume under way follows a
     * return from the background. Going from one activity to another never drops the count to
     * zero, so closing a full-screen ad shows no splash.
     */
    static final class State {
        int started = 1;
        boolean splashReady;

        boolean isSplashReady() {
            return splashReady;
        }
    }
}
