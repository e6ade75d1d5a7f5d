/*
 * Flushes and releases an AudioTrack, then, in a finally block so it happens even if either call
 * throws, posts a notice to the listener on the handler and decrements a count held in
 * DefaultAudioSink under its shared lock.
 */
package androidx.media3.exoplayer.audio;

import android.media.AudioTrack;
import android.os.Handler;

import app.dispatch2.DispatchRunnable;

public final class i implements Runnable {
    public final AudioTrack b;
    public final AudioSink.Listener c;
    public final Handler d;
    public final AudioSink.AudioTrackConfig e;

    public i(AudioTrack audioTrack, AudioSink.Listener listener, Handler handler, AudioSink.AudioTrackConfig config) {
        this.b = audioTrack;
        this.c = listener;
        this.d = handler;
        this.e = config;
    }

    @Override
    public final void run() {
        AudioTrack audioTrack = this.b;
        AudioSink.Listener listener = this.c;
        Handler handler = this.d;
        AudioSink.AudioTrackConfig audioTrackConfig = this.e;
        try {
            // Flush comes before release because a released track can no longer be flushed.
            audioTrack.flush();
            audioTrack.release();
        } finally {
            // The notice is skipped with no listener or when the handler's looper thread has
            // ended, since a dead thread would never run the posted task.
            if (listener != null && handler.getLooper().getThread().isAlive()) {
                handler.post(new DispatchRunnable(1, listener, audioTrackConfig));
            }
            // The shared release executor is shut down once the last pending release is done.
            synchronized (DefaultAudioSink.q0) {
                // Pre-decrement: with one outstanding release s0 goes from 1 to 0, so r0 is shut
                // down and set to null, and the field no longer holds a stopped executor.
                if (--DefaultAudioSink.s0 == 0) {
                    DefaultAudioSink.r0.shutdown();
                    DefaultAudioSink.r0 = null;
                }
            }
        }
    }
}
