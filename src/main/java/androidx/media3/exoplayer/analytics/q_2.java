/*
 * Snapshot of one player-state change that a ListenerSet replays, giving every analytics listener
 * the same event time, playWhenReady flag and playback state.
 */
package androidx.media3.exoplayer.analytics;

import androidx.media3.common.util.ListenerSet;

public final class q_2 implements ListenerSet.Event {
    public final AnalyticsListener.EventTime b;
    public final boolean c;
    public final int d;

    /**
     * The constructor takes the state before playWhenReady, but the listener call takes
     * playWhenReady first; fields c and d keep the two apart, so the values are not swapped.
     */
    public q_2(AnalyticsListener.EventTime eventTime, int playbackState, boolean playWhenReady) {
        this.b = eventTime;
        this.c = playWhenReady;
        this.d = playbackState;
    }

    @Override
    public final void invoke(Object listener) {
        ((AnalyticsListener) listener).onPlayerStateChanged(this.b, this.c, this.d);
    }
}
