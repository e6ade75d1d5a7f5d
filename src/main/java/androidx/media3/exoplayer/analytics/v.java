/*
 * Replays an audio-decoder-initialized event to each analytics listener through both overloads of
 * the callback.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class v implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final String c;
    public final long d;
    public final long e;

    public v(AnalyticsListener.EventTime eventTime, String decoderName, long initializationDurationMs,
            long initializedTimestampMs) {
        this.b = eventTime;
        this.c = decoderName;
        this.d = initializationDurationMs;
        this.e = initializedTimestampMs;
    }

    @Override
    public final void invoke(Object listener) {
        AnalyticsListener analyticsListener = (AnalyticsListener) listener;
        AnalyticsListener.EventTime eventTime = this.b;
        String decoderName = this.c;
        long durationMs = this.d;
        analyticsListener.onAudioDecoderInitialized(eventTime, decoderName, durationMs);
        // The four-argument overload takes the initialized timestamp before the duration, matching
        // its parameter order. Calling both overloads means listeners that override either one
        // receive the event.
        analyticsListener.onAudioDecoderInitialized(eventTime, decoderName, this.e, durationMs);
    }
}
