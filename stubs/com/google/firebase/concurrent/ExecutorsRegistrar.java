// Stand-in for Firebase concurrency (not served): the shared executors, made on first use (a: the
// background scheduled executor).
package com.google.firebase.concurrent;

import com.google.firebase.inject.Provider;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class ExecutorsRegistrar {
    private static ScheduledExecutorService background;

    public static final Provider<ScheduledExecutorService> a = () -> {
        synchronized (ExecutorsRegistrar.class) {
            if (background == null) {
                background = Executors.newSingleThreadScheduledExecutor(runnable -> {
                    Thread thread = new Thread(runnable, "Firebase Background Thread");
                    thread.setDaemon(true);
                    return thread;
                });
            }
            return background;
        }
    };

    private ExecutorsRegistrar() {
    }
}
