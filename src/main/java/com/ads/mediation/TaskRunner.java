package com.ads.mediation;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * Runs the billing work on one background thread, in the order it was queued.
 */
final class TaskRunner {
    private static volatile Thread billingThread;
    private static final ExecutorService executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
        @Override
        public Thread newThread(Runnable r) {
            Thread thread = new Thread(r, "billing");
            thread.setDaemon(true);
            billingThread = thread;
            return thread;
        }
    });

    static void run(Runnable task) {
        executor.execute(task);
    }

    /**
     * Runs the task on the billing thread and waits for it. A task that throws gives defaultValue.
     * On the billing thread itself the task runs at once, so it never waits for itself.
     */
    static <T> T call(Callable<T> task, T defaultValue) {
        try {
            if (Thread.currentThread() == billingThread) {
                return task.call();
            }
            return executor.submit(task).get();
        } catch (Exception e) {
            return defaultValue;
        }
    }
}
