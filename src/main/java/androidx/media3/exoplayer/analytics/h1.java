/*
 * Replays one change of the maximum seek-to-previous position, with its event time, on each
 * AnalyticsListener passed to invoke.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class h1 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final long c;

    public h1(AnalyticsListener.EventTime eventTime, long maxSeekToPreviousPositionMs) {
        this.b = eventTime;
        this.c = maxSeekToPreviousPositionMs;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onMaxSeekToPreviousPositionChanged(this.b, this.c);
    }
}
