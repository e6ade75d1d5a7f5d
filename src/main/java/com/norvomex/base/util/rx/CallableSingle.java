/*
 * Runs a Callable on an Executor for each subscription and reports its return value, or any
 * Throwable it throws, to the subscriber from the executor's thread.
 */
package com.norvomex.base.util.rx;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class CallableSingle<T> extends Single<T> {
    private final Callable<T> callable;
    private final Executor executor;

    public CallableSingle(Callable<T> callable, Executor executor) {
        this.callable = callable;
        this.executor = executor;
    }

    /**
     * Each subscribe calls the callable again, so nothing is cached between subscribers. If the
     * observer's own onSuccess throws, that Throwable is also caught and passed to onError.
     */
    public void subscribeActual(final ResultCallback<? super T> observer) {
        this.executor.execute(new Runnable() {
            public void run() {
                try {
                    observer.onSuccess(CallableSingle.this.callable.call());
                } catch (Throwable ex) {
                    observer.onError(ex);
                }
            }
        });
    }
}
