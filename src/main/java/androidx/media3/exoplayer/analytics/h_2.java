/*
 * Replays one timeline change, with its event time and int reason, on each AnalyticsListener
 * passed to invoke.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class h_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final int c;

    public h_2(AnalyticsListener.EventTime eventTime, int reason) {
        this.b = eventTime;
        this.c = reason;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onTimelineChanged(this.b, this.c);
    }
}
