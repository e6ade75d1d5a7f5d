/*
 * Replays a DRM session acquisition, with its state, to an AnalyticsListener.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class j0 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final int c;

    public j0(AnalyticsListener.EventTime eventTime, int state) {
        this.b = eventTime;
        this.c = state;
    }

    @Override
    public final void invoke(Object obj) {
        AnalyticsListener analyticsListener = (AnalyticsListener) obj;
        AnalyticsListener.EventTime eventTime = this.b;
        // The one-argument overload runs first and the overload that also takes the state runs
        // second, with the same event time, so a listener that implements either form receives the
        // event.
        analyticsListener.onDrmSessionAcquired(eventTime);
        analyticsListener.onDrmSessionAcquired(eventTime, this.c);
    }
}
