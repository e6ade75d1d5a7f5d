/*
 * Replays an is-playing change, with the event time captured when it happened, to each analytics
 * listener.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class u implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final boolean c;

    public u(AnalyticsListener.EventTime eventTime, boolean isPlaying) {
        this.b = eventTime;
        this.c = isPlaying;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onIsPlayingChanged(this.b, this.c);
    }
}
