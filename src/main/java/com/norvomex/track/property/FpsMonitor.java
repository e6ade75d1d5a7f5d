/*
 * Estimates frame rate from the time between two consecutive Choreographer frame callbacks. fps
 * holds the latest estimate and starts at 60 until two frames have been seen.
 */
package com.norvomex.track.property;

import android.view.Choreographer;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class FpsMonitor {
    private long lastFrameTimeNanos = 0;
    private int fps = 60;
    private final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private boolean running = false;

    private final Choreographer.FrameCallback frameCallback = new Choreographer.FrameCallback() {
        @Override
        public void doFrame(long frameTimeNanos) {
            if (lastFrameTimeNanos != 0) {
                long delta = frameTimeNanos - lastFrameTimeNanos;
                // A frame 16,666,667 ns after the previous one gives 1e9 / 16,666,667 ≈ 60. The
                // last frame time is kept across stop and start, so the first frame after a pause
                // measures the whole gap.
                fps = (int) Math.round(1_000_000_000.0 / delta);
            }
            lastFrameTimeNanos = frameTimeNanos;
            postFrameIfRunning();
            scheduleNextTick();
        }
    };

    private void postFrameIfRunning() {
        if (running) {
            Choreographer.getInstance().postFrameCallback(frameCallback);
        }
    }

    private void scheduleNextTick() {
        scheduler.schedule(() -> postFrameIfRunning(), 500, TimeUnit.MILLISECONDS);
    }

    public int getFps() {
        return fps;
    }

    /**
     * After shutdown the scheduler rejects new tasks, so stop monitoring before calling this.
     */
    public void shutdownScheduler() {
        scheduler.shutdown();
    }

    public void startMonitoring() {
        Choreographer.getInstance().postFrameCallback(frameCallback);
        running = true;
    }

    public void stopMonitoring() {
        Choreographer.getInstance().removeFrameCallback(frameCallback);
        running = false;
    }
}
