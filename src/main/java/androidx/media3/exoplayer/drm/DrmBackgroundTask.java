package androidx.media3.exoplayer.drm;

import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

/**
 * Merged lambda: kind 1 runs a block on an executor for a future. Work cancelled before it starts
 * is skipped; otherwise the block's result or exception completes the future.
 */
public final class DrmBackgroundTask implements Runnable {
    private final AtomicBoolean cancelled;
    private final CallbackToFutureAdapter.Completer<? super Object> completer;
    private final Function0<?> block;
    private final int kind;

    public DrmBackgroundTask(AtomicBoolean cancelled, CallbackToFutureAdapter.Completer<? super Object> completer,
            Function0<?> block, int kind) {
        this.cancelled = cancelled;
        this.completer = completer;
        this.block = block;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (cancelled.get()) {
            return;
        }
        try {
            completer.set(block.invoke());
        } catch (Throwable t) {
            completer.setException(t);
        }
    }
}
