package a5;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Merged lambda: kind 1 is the cancellation listener of a future run on an executor; it raises the
 * flag the queued task checks, so a cancelled future never runs its function.
 */
public final class y implements Runnable {
    private final Object target;
    private final int kind;

    public y(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((AtomicBoolean) target).set(true);
    }
}
