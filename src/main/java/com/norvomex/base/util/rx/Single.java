/*
 * A minimal single-value async type. Subclasses implement subscribeActual to deliver one value or
 * one error. map, observeOn and subscribeOn each wrap the current Single in a new one that
 * subscribes to its source only when it is itself subscribed. Nothing runs until subscribe is
 * called, and each subscribe starts the chain again from the source. subscribe guards delivery
 * with a disposed flag, so callbacks are dropped once the returned Disposable is disposed.
 */
package com.norvomex.base.util.rx;

import java.util.concurrent.atomic.AtomicBoolean;

public abstract class Single<T> {
    /**
     * The mapper runs on whatever thread the source delivers on. A checked exception from the
     * mapper, or any Throwable from the downstream onSuccess, becomes an onError call.
     */
    public final <R> Single<R> map(final ThrowingFunction<T, R> mapper) {
        final Single<T> source = this;
        return new Single<R>() {
            public void subscribeActual(final ResultCallback<? super R> observer) {
                source.subscribe(new ResultCallback<T>() {
                    public void onError(Throwable ex) {
                        observer.onError(ex);
                    }

                    public void onSuccess(T value) {
                        try {
                            observer.onSuccess(mapper.apply(value));
                        } catch (Throwable ex) {
                            observer.onError(ex);
                        }
                    }
                });
            }
        };
    }

    /**
     * Only delivery moves: the source still runs where it was subscribed, and each onSuccess or
     * onError is re-posted as a task to the scheduler.
     */
    public final Single<T> observeOn(final Scheduler scheduler) {
        final Single<T> source = this;
        return new Single<T>() {
            public void subscribeActual(final ResultCallback<? super T> observer) {
                source.subscribe(new ResultCallback<T>() {
                    public void onError(final Throwable ex) {
                        scheduler.schedule(new Runnable() {
                            public void run() {
                                observer.onError(ex);
                            }
                        });
                    }

                    public void onSuccess(final T value) {
                        scheduler.schedule(new Runnable() {
                            public void run() {
                                observer.onSuccess(value);
                            }
                        });
                    }
                });
            }
        };
    }

    /**
     * Disposing only stops later deliveries and does not stop work already started. For a
     * synchronous source such as JustSingle, the value reaches the callback before subscribe
     * returns, so the Disposable arrives too late to block it.
     */
    public final Disposable subscribe(final ResultCallback<? super T> callback) {
        final AtomicBoolean disposed = new AtomicBoolean(false);
        subscribeActual(new ResultCallback<T>() {
            public void onError(Throwable error) {
                if (! disposed.get()) {
                    callback.onError(error);
                }
            }

            public void onSuccess(T value) {
                if (! disposed.get()) {
                    callback.onSuccess(value);
                }
            }
        });
        return new Disposable() {
            public void dispose() {
                disposed.set(true);
            }

            public boolean isDisposed() {
                return disposed.get();
            }
        };
    }

    public abstract void subscribeActual(ResultCallback<? super T> observer);

    /**
     * Moves the call to source.subscribe, and with it any synchronous work of the source, onto the
     * scheduler. With an asynchronous scheduler, subscribeActual returns before the source runs.
     */
    public final Single<T> subscribeOn(final Scheduler scheduler) {
        final Single<T> source = this;
        return new Single<T>() {
            public void subscribeActual(final ResultCallback<? super T> observer) {
                scheduler.schedule(new Runnable() {
                    public void run() {
                        source.subscribe(observer);
                    }
                });
            }
        };
    }
}
