/*
 * Captures an event time and a playback state so a listener set can later replay
 * onPlaybackStateChanged on any AnalyticsListener it is invoked with, passing both values as
 * stored.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class i0 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final int c;

    public i0(AnalyticsListener.EventTime eventTime, int playbackState) {
        this.b = eventTime;
        this.c = playbackState;
    }

    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onPlaybackStateChanged(this.b, this.c);
    }
}
