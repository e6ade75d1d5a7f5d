package androidx.media3.exoplayer.analytics;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Merged lambda: kind 2 is the cancellation listener of a future run on an executor; it marks the
 * work cancelled so the task does not start it.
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
        ((AtomicBoolean) target).set(true);
    }
}
