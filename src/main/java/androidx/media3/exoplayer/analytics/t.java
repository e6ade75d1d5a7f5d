/*
 * Replays an audio-position-advancing event, with its captured event time and position value, to
 * each analytics listener that the ListenerSet passes in.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class t implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final long c;

    public t(AnalyticsListener.EventTime eventTime, long positionUs) {
        this.b = eventTime;
        this.c = positionUs;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onAudioPositionAdvancing(this.b, this.c);
    }
}
