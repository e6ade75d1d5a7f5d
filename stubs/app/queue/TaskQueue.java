// Stand-in for Cloud Firestore's async queue (not served) under a renamed package: runs a step after a
// delay on the main looper, until it is cancelled.
package app.queue;

import android.os.Handler;
import android.os.Looper;

public class TaskQueue {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public enum TimerId {
        HEALTH_CHECK_TIMEOUT,
        INDEX_BACKFILL
    }

    /** Runs a step on the queue's looper, after those already queued. */
    public void b(Runnable task) {
        handler.post(task);
    }

    public DelayedTask a(TimerId timerId, long delayMs, Runnable task) {
        DelayedTask delayed = new DelayedTask(timerId, task);
        handler.postDelayed(delayed, delayMs);
        return delayed;
    }

    public final class DelayedTask implements Runnable {
        public final TimerId timerId;
        private final Runnable task;

        DelayedTask(TimerId timerId, Runnable task) {
            this.timerId = timerId;
            this.task = task;
        }

        @Override
        public void run() {
            task.run();
        }

        public void cancel() {
            handler.removeCallbacks(this);
        }
    }
}
