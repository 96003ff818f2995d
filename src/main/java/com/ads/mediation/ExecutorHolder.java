package com.ads.mediation;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * The core's main-looper executor: every load result and display event reaches its listener
 * through it. Also holds the application context the core was started with.
 */
public final class ExecutorHolder {

    private static final ExecutorHolder INSTANCE = new ExecutorHolder();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private Context context;

    public static ExecutorHolder getInstance() {
        return INSTANCE;
    }

    public void execute(Runnable task) {
        handler.post(task);
    }

    public void post(Runnable task) {
        handler.post(task);
    }

    public void postDelayed(Runnable task, long delayMillis) {
        handler.postDelayed(task, delayMillis);
    }

    public void cancel(Runnable task) {
        if (task != null) handler.removeCallbacks(task);
    }

    public void cancelTask(Runnable task) {
        cancel(task);
    }

    public Context getContext() {
        return context;
    }

    void setContext(Context context) {
        if (context != null) this.context = context.getApplicationContext();
    }
}
