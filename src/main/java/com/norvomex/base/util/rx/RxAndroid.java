package com.norvomex.base.util.rx;

import android.os.Handler;
import android.os.Looper;

/**
 * The main-thread scheduler: tasks are posted to the main looper.
 */
public final class RxAndroid {
    private static final Scheduler MAIN = new Scheduler() {
        private final Handler handler = new Handler(Looper.getMainLooper());

        public void schedule(Runnable task) {
            handler.post(task);
        }
    };

    private RxAndroid() {}

    public static Scheduler main() {
        return MAIN;
    }
}
