/*
 * Replays one change of the seek-forward increment, with its event time, on each AnalyticsListener
 * passed to invoke.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class d implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final long c;

    public d(AnalyticsListener.EventTime eventTime, long seekForwardIncrementMs) {
        this.b = eventTime;
        this.c = seekForwardIncrementMs;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onSeekForwardIncrementChanged(this.b, this.c);
    }
}
