/*
 * Carries an event time, the output the first frame was drawn to and a long, and replays them as
 * one first-frame-rendered callback on each listener passed to invoke.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class a1_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final Object c;
    public final long d;

    public a1_2(AnalyticsListener.EventTime eventTime, Object output, long renderTimeMs) {
        this.b = eventTime;
        this.c = output;
        this.d = renderTimeMs;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onRenderedFirstFrame(this.b, this.c, this.d);
    }
}
