/*
 * Replays one change of the seek-back increment, with its event time, on each AnalyticsListener
 * passed to invoke.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class f1 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final long c;

    public f1(AnalyticsListener.EventTime eventTime, long seekBackIncrementMs) {
        this.b = eventTime;
        this.c = seekBackIncrementMs;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onSeekBackIncrementChanged(this.b, this.c);
    }
}
