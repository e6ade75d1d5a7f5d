/*
 * Decides which thread runs a task; observeOn and subscribeOn in Single hand their work to it.
 */
package com.norvomex.base.util.rx;

public interface Scheduler {
    void schedule(Runnable task);
}
