/*
 * Lets a plain Context pose as an Activity: the context becomes its base, and system services, the
 * window manager and activity starts all go to that context.
 */
package com.ads.mediation;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.WindowManager;

final class ActivityContextWrapper extends Activity {
    final Context baseContext;

    ActivityContextWrapper(Context ctx) {
        this.baseContext = ctx;
        this.attachBaseContext(ctx);
    }

    @Override
    public Object getSystemService(String name) {
        return baseContext.getSystemService(name);
    }

    @Override
    public WindowManager getWindowManager() {
        return (WindowManager) baseContext.getSystemService(Context.WINDOW_SERVICE);
    }

    @Override
    public void startActivity(Intent intent) {
        // Starting an activity from a context that is not an activity needs a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        baseContext.startActivity(intent);
    }
}
