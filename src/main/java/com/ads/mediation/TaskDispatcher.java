package com.ads.mediation;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The core's worker thread for bookkeeping and network requests, one task after another. */
public final class TaskDispatcher {

    private static final TaskDispatcher INSTANCE = new TaskDispatcher();
    private final ExecutorService executor = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "TaskDispatcher");
        thread.setDaemon(true);
        return thread;
    });

    public static TaskDispatcher getInstance() {
        return INSTANCE;
    }

    public void post(Runnable task) {
        executor.execute(task);
    }
}
