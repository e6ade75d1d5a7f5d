/*
 * Captures an audio underrun: buffer size as an int, then buffer duration in milliseconds and time
 * since the last feed as longs, forwarded in that order to onAudioUnderrun with the event time.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class n_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final int c;
    public final long d;
    public final long e;

    public n_2(AnalyticsListener.EventTime eventTime, int bufferSize, long bufferSizeMs, long elapsedSinceLastFeedMs) {
        this.b = eventTime;
        this.c = bufferSize;
        this.d = bufferSizeMs;
        this.e = elapsedSinceLastFeedMs;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onAudioUnderrun(this.b, this.c, this.d, this.e);
    }
}
