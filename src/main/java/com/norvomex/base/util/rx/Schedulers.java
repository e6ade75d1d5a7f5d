/*
 * Builds Scheduler instances of three kinds: one that wraps a given Executor, one that runs tasks
 * inline on the caller's thread, and one backed by a shared single-thread executor.
 */
package com.norvomex.base.util.rx;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Schedulers {
    /**
     * Every background() scheduler shares this one thread, so their tasks run one at a time in
     * submission order.
     */
    public static final ExecutorService ioExecutor = Executors.newSingleThreadExecutor();

    private Schedulers() {}

    public static Scheduler fromExecutor(final Executor executor) {
        return new Scheduler() {
            public void schedule(Runnable task) {
                executor.execute(task);
            }
        };
    }

    public static Scheduler immediate() {
        return new Scheduler() {
            public void schedule(Runnable task) {
                task.run();
            }
        };
    }

    public static Scheduler background() {
        return new Scheduler() {
            public void schedule(Runnable task) {
                ioExecutor.execute(task);
            }
        };
    }

}
