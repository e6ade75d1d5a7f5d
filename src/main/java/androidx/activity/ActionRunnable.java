package androidx.activity;

import kotlinx.coroutines.Job;

/**
 * Merged lambda: kind 3 is the cancellation listener of a future backed by a coroutine; it cancels
 * the job, when there is one.
 */
public final class ActionRunnable implements Runnable {
    private final Object target;
    private final int kind;

    public ActionRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (target != null) {
            ((Job) target).cancel(null);
        }
    }
}
