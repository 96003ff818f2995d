/*
 * Wraps a plain context as an Activity, so APIs that require one can run. System services and the
 * window manager come from the wrapped context. Activities started through it get
 * FLAG_ACTIVITY_NEW_TASK, which Android requires when a non-activity context starts an activity.
 */
package com.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

/**
 * Context wrapper to replicate the functionality of an activity instance.
 */
final class ContextActivity extends Activity {

    /** Base context */
    final Context baseContext;

    ContextActivity(final Context context) {
        this.baseContext = context;
        attachBaseContext(baseContext);
    }

    @Override
    public Object getSystemService(final String name) {
        return baseContext.getSystemService(name);
    }

    @Override
    public WindowManager getWindowManager() {
        return (WindowManager) baseContext.getSystemService(WINDOW_SERVICE);
    }

    @Override
    public void startActivity(final Intent intent) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        baseContext.startActivity(intent);
    }

}
