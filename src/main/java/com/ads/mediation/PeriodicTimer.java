package com.ads.mediation;

import android.os.Handler;

/**
 * Calls its SyncCallback on the handler's thread, first after the delay, then every interval,
 * from start until stop or until the callback returns true. A new delay or interval applies from
 * the next start or tick.
 */
class PeriodicTimer implements Runnable {
    private final Handler handler;
    private final SyncCallback callback;
    private volatile long delay;
    private volatile long interval;
    private boolean running;

    PeriodicTimer(Handler handler, SyncCallback callback, long delay, long interval) {
        this.handler = handler;
        this.callback = callback;
        this.delay = delay;
        this.interval = interval;
    }

    public synchronized void start() {
        if (running) {
            return;
        }
        running = true;
        handler.postDelayed(this, delay);
    }

    public synchronized void stop() {
        running = false;
        handler.removeCallbacks(this);
    }

    public void setDelay(long delay) {
        this.delay = delay;
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    @Override
    public void run() {
        synchronized (this) {
            if (!running) {
                return;
            }
        }
        boolean done = callback.onTimeout();
        synchronized (this) {
            if (done) {
                stop();
            } else if (running) {
                handler.postDelayed(this, interval);
            }
        }
    }
}
