/*
 * Binds the given activity first, so it is bound even when no splash follows, and then shows the
 * splash only if the owner reports it ready.
 */
package com.ads.mediation;

import android.app.Activity;

class ResumeSplashTask implements Runnable {

    final SplashController owner;
    final Activity activity;

    ResumeSplashTask(SplashController owner, Activity activity) {
        this.owner = owner;
        this.activity = activity;
    }

    @Override
    public void run() {
        UnityAdManager.bindActivity(activity);
        if (owner.state.isSplashReady()) {
            UnityAdManager.showSplash("splash");
        }
    }
}
