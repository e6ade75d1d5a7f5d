/*
 * Captures an audio underrun report so the dispatcher's underrun call can run later on whatever
 * thread executes this Runnable.
 */
package androidx.media3.exoplayer.audio;

import androidx.media3.common.util.Util;

public final class c implements Runnable {
    public final AudioRendererEventListener.EventDispatcher b;
    public final int c;
    public final long d;
    public final long e;

    public c(AudioRendererEventListener.EventDispatcher dispatcher, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        this.b = dispatcher;
        this.c = bufferSize;
        this.d = bufferSizeMs;
        this.e = elapsedSinceLastFeedMs;
    }

    @Override
    public final void run() {
        // Arguments are forwarded positionally as c, d, e, so the constructor order must match
        // underrun's.
        this.b.underrun(this.c, this.d, this.e);
    }
}
