// Stand-in for Guava as the callers' build renamed it (R8-obfuscated names; the real library serves
// the real names): a_2 = a future completed once from outside: b_4 = its outcome (the value, a
// Failure, or a b when cancelled); n sets the value, o the failure.
package com.google.common.util.concurrent;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class a_2<V> implements t<V> {
    private static final Object NULL = new Object();

    /** Cancelled. */
    public static final class b {
        final boolean interrupted;

        b(boolean interrupted) {
            this.interrupted = interrupted;
        }
    }

    static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }

    public volatile Object b_4;
    private final List<Runnable> listeners = new ArrayList<>();

    public boolean n(V value) {
        return complete(value == null ? NULL : value);
    }

    public boolean o(Throwable failure) {
        return complete(new Failure(failure));
    }

    private boolean complete(Object outcome) {
        List<Runnable> toRun;
        synchronized (this) {
            if (b_4 != null) return false;
            b_4 = outcome;
            notifyAll();
            toRun = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Runnable r : toRun) r.run();
        return true;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
        Runnable r = () -> executor.execute(listener);
        synchronized (this) {
            if (b_4 == null) {
                listeners.add(r);
                return;
            }
        }
        r.run();
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(new b(mayInterruptIfRunning));
    }

    @Override
    public boolean isCancelled() {
        return b_4 instanceof b;
    }

    @Override
    public boolean isDone() {
        return b_4 != null;
    }

    @Override
    public synchronized V get() throws InterruptedException, ExecutionException {
        while (b_4 == null) wait();
        return outcome();
    }

    @Override
    public synchronized V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (b_4 == null) {
            long left = end - System.nanoTime();
            if (left <= 0) throw new TimeoutException();
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return outcome();
    }

    @SuppressWarnings("unchecked")
    private V outcome() throws ExecutionException {
        Object o = b_4;
        if (o instanceof b) throw new CancellationException();
        if (o instanceof Failure) throw new ExecutionException(((Failure) o).cause);
        return o == NULL ? null : (V) o;
    }
}
